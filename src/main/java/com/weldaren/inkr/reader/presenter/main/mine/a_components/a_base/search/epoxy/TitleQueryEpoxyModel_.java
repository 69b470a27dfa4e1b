/*
 * Extends TitleQueryEpoxyModel with chainable setters, optional lifecycle listeners and the
 * equality checks Epoxy uses to diff rows that show a search query. Each setter calls onMutation
 * before writing, so a model that changes after being added to a controller is flagged.
 * handlePreBind and handlePostBind check that the state has not changed since the model was added.
 * The bound, unbound and visibility hooks call the stored listener, if there is one, alongside the
 * base class. equals and hashCode compare the query text by value but listeners only by whether
 * they are set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class TitleQueryEpoxyModel_ extends TitleQueryEpoxyModel
        implements GeneratedModel<TitleQueryEpoxyModel.ViewHolder>,
        TitleQueryEpoxyModelBuilder {

    /**
     * Optional callbacks: each is null until set through its matching setter and is cleared again
     * by reset.
     */
    private OnModelBoundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo attaches the model first. addWithDebugValidation then registers it for the
        // state checks that the two bind handlers perform.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TitleQueryEpoxyModel.ViewHolder object, final int position) {
        // Fails if a setter changed the model between addTo and this bind, which would leave the
        // controller's diff out of date.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final TitleQueryEpoxyModel.ViewHolder object, int position) {
        // The user listener runs before the second check, so a listener that mutates the model is
        // caught as soon as it returns.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TitleQueryEpoxyModel_ onBind(OnModelBoundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener) {
        // onMutation runs before the write, so a change to a model that is already added is
        // flagged before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TitleQueryEpoxyModel.ViewHolder object) {
        // The base unbind runs first; the listener is told only after the base class has unbound
        // the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TitleQueryEpoxyModel_ onUnbind(OnModelUnboundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final TitleQueryEpoxyModel.ViewHolder object) {
        // Here the listener runs before the base handler, the opposite order to unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleQueryEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final TitleQueryEpoxyModel.ViewHolder object) {
        // As with the state hook, the listener sees the new sizes before the base class does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TitleQueryEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ query(String query) {
        onMutation();
        // A null query is accepted. equals treats null as a value of its own, so two models with
        // null queries match.
        super.setQuery(query);
        return this;
    }

    /**
     * Getter overload of the query setter, told apart by having no argument.
     */
    public String query() {
        return super.getQuery();
    }

    @Override
    public TitleQueryEpoxyModel_ onClearButtonClicked(
            OnModelClickListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onClearButtonClicked) {
        onMutation();
        // A null listener clears the handler instead of wrapping null. Otherwise
        // WrappedEpoxyModelClickListener turns the model-aware callback into a
        // View.OnClickListener, so the base class stores one type.
        if (onClearButtonClicked == null) {
            super.setOnClearButtonClicked(null);
        } else {
            super.setOnClearButtonClicked(new WrappedEpoxyModelClickListener<>(onClearButtonClicked));
        }
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ onClearButtonClicked(View.OnClickListener onClearButtonClicked) {
        onMutation();
        // Stores the plain listener unchanged; passing null clears it.
        super.setOnClearButtonClicked(onClearButtonClicked);
        return this;
    }

    public View.OnClickListener onClearButtonClicked() {
        return super.getOnClearButtonClicked();
    }

    @Override
    public TitleQueryEpoxyModel_ onItemClicked(
            OnModelClickListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onItemClicked) {
        onMutation();
        // Same null rule as the clear-button setter: null clears, anything else is wrapped.
        if (onItemClicked == null) {
            super.setOnItemClicked(null);
        } else {
            super.setOnItemClicked(new WrappedEpoxyModelClickListener<>(onItemClicked));
        }
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ onItemClicked(View.OnClickListener onItemClicked) {
        onMutation();
        super.setOnItemClicked(onItemClicked);
        return this;
    }

    public View.OnClickListener onItemClicked() {
        return super.getOnItemClicked();
    }

    @Override
    public TitleQueryEpoxyModel_ id(long id) {
        // The id, layout, span and visibility overloads delegate to EpoxyModel and return this, so
        // chains keep the TitleQueryEpoxyModel_ type.
        super.id(id);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleQueryEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TitleQueryEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new TitleQueryEpoxyModel.ViewHolder();
    }

    @Override
    public TitleQueryEpoxyModel_ reset() {
        // Clears the four listeners and the three properties before super.reset, so a reused model
        // starts from the same empty state as a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setQuery(null);
        super.setOnClearButtonClicked(null);
        super.setOnItemClicked(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TitleQueryEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleQueryEpoxyModel_ that = (TitleQueryEpoxyModel_) o;
        // Listeners compare by presence only. Two models holding different non-null bound
        // listeners are still equal, so passing a new lambda on each build does not by itself make
        // the row differ.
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
        // The query is the only property compared by value. For example, "abc" and "abc" are
        // equal, but "abc" and null are not.
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        if ((getOnClearButtonClicked() == null) != (that.getOnClearButtonClicked() == null)) {
            return false;
        }
        if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and the query adds its own hash, so equal
        // models hash equally. For example, a model with no listeners or handlers and a null query
        // hashes to the base hash times 31 to the seventh power.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        result = 31 * result + (getOnClearButtonClicked() != null ? 1 : 0);
        result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the query and both click handlers through their own toString, then appends the
        // base class's description.
        return "TitleQueryEpoxyModel_{" +
                "query=" + getQuery() +
                ", onClearButtonClicked=" + getOnClearButtonClicked() +
                ", onItemClicked=" + getOnItemClicked() +
                "}" + super.toString();
    }
}
