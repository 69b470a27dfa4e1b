/*
 * Extends BookCoverWebtoonEpoxyModel with a fluent builder API, slots for bind, unbind and
 * visibility callbacks, and value-based equality over the parent's properties. Each fluent setter
 * calls onMutation first, stores the value through the parent's setter (or, for showIcon, the
 * field directly), and returns this so calls can be chained. addTo registers the model with the
 * controller and then enables the debug check that handlePreBind and handlePostBind use to detect
 * later changes. equals and hashCode compare property values but look only at whether each
 * listener is present.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy.epoxy;

import android.view.View;
import android.view.ViewParent;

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

public class BookCoverWebtoonEpoxyModel_ extends BookCoverWebtoonEpoxyModel implements GeneratedModel<BookCoverWebtoonEpoxyModel.ViewHolder>, BookCoverWebtoonEpoxyModelBuilder {
    /**
     * Optional callback run after each bind. It is compared only as null or non-null in equals and
     * hashCode, so replacing one lambda with another does not change model equality.
     */
    private OnModelBoundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The parent adds the model first, and only then is debug validation attached. Without that
     * order, the later prebind and postbind checks would have no baseline state to compare
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the parent binds the holder. It fails if any property changed between addTo and
     * this bind, so a model must not be edited after it has been handed to a controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BookCoverWebtoonEpoxyModel.ViewHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the change check follows it, so a listener that edits the
     * model during bind is still caught by the "changed during the bind call" check.
     */
    @Override
    public void handlePostBind(final BookCoverWebtoonEpoxyModel.ViewHolder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting a listener counts as a mutation, like any property setter. Passing null removes the
     * callback, and handlePostBind then skips it.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ onBind(
            OnModelBoundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs before the listener, so the listener sees a holder that the parent
     * has already released.
     */
    @Override
    public void unbind(BookCoverWebtoonEpoxyModel.ViewHolder object) {
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ onUnbind(
            OnModelUnboundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, this calls the user listener before the parent's own handling of the
     * visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final BookCoverWebtoonEpoxyModel.ViewHolder object) {
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The four visibility measurements are passed unchanged to the listener and then to the
     * parent, in the same order they were received.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final BookCoverWebtoonEpoxyModel.ViewHolder object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Every property setter follows the same pattern: onMutation, then the parent's setter, then
     * return this. Skipping onMutation would let an already-added model change without the library
     * noticing.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Getters take no arguments, which keeps them apart from the one-argument setter overloads of
     * the same name.
     */
    public String title() {
        return super.getTitle();
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    public String subtitle() {
        return super.getSubtitle();
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * The list is stored as given. Because equals compares it with List.equals, two models whose
     * lists hold equal elements in the same order count as equal.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ models(List<? extends EpoxyModel<?>> models) {
        onMutation();
        super.setModels(models);
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return super.getModels();
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ snapHelper(SnapHelper snapHelper) {
        onMutation();
        super.setSnapHelper(snapHelper);
        return this;
    }

    public SnapHelper snapHelper() {
        return super.getSnapHelper();
    }

    /**
     * showIcon is written straight to the field instead of through a setter, and it is a primitive
     * that defaults to false, which reset restores.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ showIcon(boolean showIcon) {
        onMutation();
        this.showIcon = showIcon;
        return this;
    }

    public boolean showIcon() {
        return showIcon;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ iconRes(Integer iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public Integer iconRes() {
        return super.getIconRes();
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ iconColorRes(Integer iconColorRes) {
        onMutation();
        super.setIconColorRes(iconColorRes);
        return this;
    }

    public Integer iconColorRes() {
        return super.getIconColorRes();
    }

    /**
     * Only the presence of this click lambda takes part in equality. A new lambda alone will not
     * make the model look changed to the controller.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ onIconClickedListener(
            Function1<? super View, Unit> onIconClickedListener) {
        onMutation();
        super.setOnIconClickedListener(onIconClickedListener);
        return this;
    }

    public Function1<? super View, Unit> onIconClickedListener() {
        return super.getOnIconClickedListener();
    }

    /**
     * The id overloads only forward to the parent and return this typed as the subclass, so
     * chained calls keep the builder type.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Forwards the span callback to the parent and returns this for chaining.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide only forward to the parent, returning this so they can stay in
     * a chain.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookCoverWebtoonEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is ignored. Each call returns a new, empty holder that the library fills
     * when it binds.
     */
    @Override
    protected BookCoverWebtoonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new BookCoverWebtoonEpoxyModel.ViewHolder();
    }

    /**
     * Puts every property and listener back to its default, null or false, before letting the
     * parent reset its own state. After reset, a model compares equal to a freshly built one with
     * the same parent state.
     */
    @Override
    public BookCoverWebtoonEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setSubtitle(null);
        super.setBackgroundColor(null);
        super.setModels(null);
        super.setSnapHelper(null);
        this.showIcon = false;
        super.setIconRes(null);
        super.setIconColorRes(null);
        super.setOnIconClickedListener(null);
        super.reset();
        return this;
    }

    /**
     * Checks in order: identity, then type, then the parent's equality, then each listener by
     * null-ness only, then each property by value with null equal to null. The first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof BookCoverWebtoonEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookCoverWebtoonEpoxyModel_ that = (BookCoverWebtoonEpoxyModel_) o;
        // Example: two models that both have a non-null bound listener pass this check even if the
        // lambdas differ. A model with a listener and one without fail it.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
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
        // The snap helper is compared with its own equals, so whether two different instances
        // match depends on that class.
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
        // The click listener is treated like the callback slots: only whether it is set matters.
        if ((getOnIconClickedListener() == null) != (that.getOnIconClickedListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the same fields and the same null-ness rule for listeners as equals, so equal models
     * always hash alike. Each step multiplies the running result by 31 and adds the next field's
     * value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not. Example: starting from a parent hash h, a
        // bound listener alone gives 31*h+1 at this step.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getModels() != null ? getModels().hashCode() : 0);
        result = 31 * result + (getSnapHelper() != null ? getSnapHelper().hashCode() : 0);
        // The boolean adds 1 or 0, matching the direct field comparison in equals.
        result = 31 * result + (showIcon ? 1 : 0);
        result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        result = 31 * result + (getIconColorRes() != null ? getIconColorRes().hashCode() : 0);
        result = 31 * result + (getOnIconClickedListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Lists each property and then appends the parent's text. Listeners are left out because only
     * their presence matters to the model.
     */
    @Override
    public String toString() {
        return "BookCoverWebtoonEpoxyModel_{" +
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
}
