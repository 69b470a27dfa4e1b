/*
 * Concrete Epoxy model for the book-cover comics block. Its fluent setters store properties in the
 * parent class, and it defines how two instances compare. It also routes bind, unbind and
 * visibility events to optional per-instance listeners. Each data and listener setter first calls
 * onMutation, Epoxy's guard against changing a model after it has been added to a controller.
 * addTo records the model's state so that handlePreBind and handlePostBind can detect later
 * changes through hashCode. equals and hashCode compare data by value but callbacks only by
 * whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BookCoverComicsEpoxyModel_ extends BookCoverComicsEpoxyModel
        implements GeneratedModel<BookCoverComicsEpoxyModel.ViewHolder>, BookCoverComicsEpoxyModelBuilder {

    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means none, and equals and hashCode see only whether each one is
     * null.
     */
    private OnModelBoundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller first; addWithDebugValidation then stores
        // the current hash, which the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Mutation setter. Setters can be chained for a more fluent experience.
     */
    @Override
    public BookCoverComicsEpoxyModel_ title(String title) {
        // onMutation runs before the field changes, so a model already added to a controller is
        // rejected before its state is altered.
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Each getter shares its setter's name and reads through the parent accessor, returning
     * whatever the last setter or reset left, including null.
     */
    public String title() {
        return super.getTitle();
    }

    @Override
    public BookCoverComicsEpoxyModel_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    public String subtitle() {
        return super.getSubtitle();
    }

    @Override
    public BookCoverComicsEpoxyModel_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public BookCoverComicsEpoxyModel_ models(List<? extends EpoxyModel<?>> models) {
        onMutation();
        // equals compares this list with List.equals, so two models whose lists hold equal child
        // models count as the same content.
        super.setModels(models);
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return super.getModels();
    }

    @Override
    public BookCoverComicsEpoxyModel_ snapHelper(SnapHelper snapHelper) {
        onMutation();
        super.setSnapHelper(snapHelper);
        return this;
    }

    public SnapHelper snapHelper() {
        return super.getSnapHelper();
    }

    @Override
    public BookCoverComicsEpoxyModel_ showIcon(boolean showIcon) {
        onMutation();
        // showIcon is a primitive written straight to the field; after reset it is false, while
        // the other properties become null.
        this.showIcon = showIcon;
        return this;
    }

    public boolean showIcon() {
        return showIcon;
    }

    @Override
    public BookCoverComicsEpoxyModel_ iconRes(Integer iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public Integer iconRes() {
        return super.getIconRes();
    }

    @Override
    public BookCoverComicsEpoxyModel_ iconColorRes(Integer iconColorRes) {
        onMutation();
        super.setIconColorRes(iconColorRes);
        return this;
    }

    public Integer iconColorRes() {
        return super.getIconColorRes();
    }

    @Override
    public BookCoverComicsEpoxyModel_ onIconClickedListener(Function1<? super View, Unit> onIconClickedListener) {
        onMutation();
        super.setOnIconClickedListener(onIconClickedListener);
        return this;
    }

    public Function1<? super View, Unit> onIconClickedListener() {
        return super.getOnIconClickedListener();
    }

    @Override
    public BookCoverComicsEpoxyModel_ onScrollListener(Function1<? super RecyclerView, Unit> onScrollListener) {
        onMutation();
        super.setOnScrollListener(onScrollListener);
        return this;
    }

    public Function1<? super RecyclerView, Unit> onScrollListener() {
        return super.getOnScrollListener();
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(long id) {
        // The id, layout and span overrides do not call onMutation themselves; they delegate to
        // EpoxyModel's own methods and only narrow the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ show() {
        // show, show(boolean) and hide change whether Epoxy displays the model while it stays in
        // the controller's list.
        super.show();
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookCoverComicsEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BookCoverComicsEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this when it needs a new holder; the holder is built with no arguments, and
        // the parent argument is not used.
        return new BookCoverComicsEpoxyModel.ViewHolder();
    }

    @Override
    public BookCoverComicsEpoxyModel_ reset() {
        // Listeners are cleared first, then each data property goes back to null or false.
        // super.reset then restores EpoxyModel's own state, leaving the instance as if newly
        // built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setSubtitle(null);
        super.setBackgroundColor(null);
        super.setModels(null);
        super.setSnapHelper(null);
        showIcon = false;
        super.setIconRes(null);
        super.setIconColorRes(null);
        super.setOnIconClickedListener(null);
        super.setOnScrollListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns early. Next, the other object must be an instance of this class, and
        // EpoxyModel's equals must hold before any field here is compared.
        if (o == this) {
            return true;
        }

        if (!(o instanceof BookCoverComicsEpoxyModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        BookCoverComicsEpoxyModel_ that = (BookCoverComicsEpoxyModel_) o;

        // Listeners compare by presence only: two models with different non-null listeners are
        // equal, so passing a new lambda on each build does not by itself make Epoxy rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: both null is equal, exactly one null is unequal, otherwise equals
        // decides; the same pattern repeats for each nullable property below.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        if (getModels() != null ? !getModels().equals(that.getModels()) : that.getModels() != null) {
            return false;
        }
        if (getSnapHelper() != null ? !getSnapHelper().equals(that.getSnapHelper()) : that.getSnapHelper() != null) {
            return false;
        }
        if (showIcon != that.showIcon) {
            return false;
        }
        if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
            return false;
        }
        if (getIconColorRes() != null ? !getIconColorRes().equals(that.getIconColorRes()) : that.getIconColorRes() != null) {
            return false;
        }
        // The click and scroll callbacks, like the listeners, count only as set or unset.
        if ((getOnIconClickedListener() == null) != (that.getOnIconClickedListener() == null)) {
            return false;
        }
        return (getOnScrollListener() == null) == (that.getOnScrollListener() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, so equal models share a hash; each callback adds 1 when
        // set and 0 when null. Example: with every field null or false, each of the fourteen steps
        // computes 31 * result + 0, giving the parent hash times 31 to the fourteenth power in
        // wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getModels() != null ? getModels().hashCode() : 0);
        result = 31 * result + (getSnapHelper() != null ? getSnapHelper().hashCode() : 0);
        result = 31 * result + (showIcon ? 1 : 0);
        result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        result = 31 * result + (getIconColorRes() != null ? getIconColorRes().hashCode() : 0);
        result = 31 * result + (getOnIconClickedListener() != null ? 1 : 0);
        result = 31 * result + (getOnScrollListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data fields are printed; the listeners and callbacks are left out, and EpoxyModel's
        // own description is appended after the closing brace.
        return "BookCoverComicsEpoxyModel_{" +
                "title=" + getTitle() +
                ", subtitle=" + getSubtitle() +
                ", backgroundColor=" + getBackgroundColor() +
                ", models=" + getModels() +
                ", snapHelper=" + getSnapHelper() +
                ", showIcon=" + showIcon +
                ", iconRes=" + getIconRes() +
                ", iconColorRes=" + getIconColorRes() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BookCoverComicsEpoxyModel.ViewHolder object, final int position) {
        // Runs before the view is bound and fails if the hash differs from the one stored by
        // addTo, which means a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
                "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BookCoverComicsEpoxyModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes this
            // model makes the check fail with the during-bind message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BookCoverComicsEpoxyModel_ onBind(
            OnModelBoundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener) {
        // onMutation guards listener setters too, and because presence of a listener is part of
        // the hash, adding a first listener changes it.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BookCoverComicsEpoxyModel.ViewHolder object) {
        // The parent's unbind runs before the listener, so the listener sees the holder after the
        // model's own unbind logic.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BookCoverComicsEpoxyModel_ onUnbind(
            OnModelUnboundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,

                                         final BookCoverComicsEpoxyModel.ViewHolder object) {
        // The listener is notified before the parent's handling. onVisibilityChanged below keeps
        // the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BookCoverComicsEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,

                                    final BookCoverComicsEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Percentages and pixel sizes go to the listener unchanged, then to the parent with
            // the holder moved to the last argument.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BookCoverComicsEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
}
