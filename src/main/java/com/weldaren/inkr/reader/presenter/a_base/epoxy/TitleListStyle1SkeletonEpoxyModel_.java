/*
 * Extends the skeleton title-list model with four optional callbacks: bound, unbound, visibility
 * state, and visibility percentages. Its setters return this concrete type so calls can be
 * chained. Every setter calls onMutation before storing anything. addTo registers the model with
 * debug validation, and the bind hooks then check that the model did not change after it was added
 * or while it was being bound. Equality and the hash code extend the superclass's by recording
 * only whether each listener is set, so swapping one non-null listener for another is not seen as
 * a change.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleListStyle1SkeletonEpoxyModel_ extends TitleListStyle1SkeletonEpoxyModel implements GeneratedModel<TitleListStyle1SkeletonEpoxyModel.ViewHolder>, TitleListStyle1SkeletonEpoxyModelBuilder {
    /**
     * Each listener field stays null until its setter is called and is cleared again by reset; the
     * matching callback method skips it while it is null.
     */
    private OnModelBoundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the superclass adds the model, so the library can record the model's state
        // for the comparisons made later in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TitleListStyle1SkeletonEpoxyModel.ViewHolder object, final int position) {
        // Called before the view is bound; the check fails if the model was changed after being
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TitleListStyle1SkeletonEpoxyModel.ViewHolder object, int position) {
        // Reads the field into a local before the null check so that the listener that is called
        // is the same one that was checked.
        OnModelBoundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }
        // Checked after the listener runs, so a bound listener that mutates the model is also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ onBind(OnModelBoundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener) {
        // Called before the field changes so the library can reject a change to a model that has
        // already been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TitleListStyle1SkeletonEpoxyModel.ViewHolder object) {
        // The superclass unbind runs first, so the listener sees a holder that has already been
        // unbound.
        super.unbind(object);
        OnModelUnboundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ onUnbind(OnModelUnboundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final TitleListStyle1SkeletonEpoxyModel.ViewHolder object) {
        OnModelVisibilityStateChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }
        // Here the listener runs before the superclass handler, which is the reverse of the order
        // used in unbind.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final TitleListStyle1SkeletonEpoxyModel.ViewHolder object) {
        OnModelVisibilityChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(long id) {
        // Each id overload only delegates to the superclass and narrows the return type, so a
        // chain keeps access to this type's listener setters.
        super.id(id);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ layout(int layoutRes) {
        // Like the id overloads, layout, spanSizeOverride, show and hide forward to the superclass
        // and return this.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TitleListStyle1SkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; each call returns a new, empty holder.
        return new TitleListStyle1SkeletonEpoxyModel.ViewHolder();
    }

    @Override
    public TitleListStyle1SkeletonEpoxyModel_ reset() {
        // Clears all four listeners before the superclass reset, so a reused model starts with no
        // callbacks.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TitleListStyle1SkeletonEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleListStyle1SkeletonEpoxyModel_ that = (TitleListStyle1SkeletonEpoxyModel_) o;
        // Compares only whether each listener is null. Two models holding different non-null bound
        // listeners are equal, but one with a bound listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (((TitleListStyle1SkeletonEpoxyModel_) that).onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (((TitleListStyle1SkeletonEpoxyModel_) that).onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (((TitleListStyle1SkeletonEpoxyModel_) that).onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (((TitleListStyle1SkeletonEpoxyModel_) that).onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, folded in with the factor 31, which keeps the
        // hash consistent with equals. Example: with superclass hash h and only the bound listener
        // set, the result is 31h+1, then 961h+31, then 29791h+961, and finally 923521h+29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Adds no fields of its own, so the braces are empty and the superclass text follows them.
        return "TitleListStyle1SkeletonEpoxyModel_{"
                + "}"
                + super.toString();
    }
}
