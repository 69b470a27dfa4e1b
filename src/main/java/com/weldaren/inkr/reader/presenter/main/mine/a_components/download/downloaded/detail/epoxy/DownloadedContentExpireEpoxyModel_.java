/*
 * An Epoxy list model that adds optional lifecycle and visibility listeners to
 * DownloadedContentExpireEpoxyModel and covariant chainable setters. Setters first call onMutation
 * so that changes made after the model is added to a controller can be caught. addTo records the
 * model's state, and the pre-bind and post-bind hooks compare against it to detect changes made
 * after adding or during binding. The four listener fields are kept in equals and hashCode only as
 * null or non-null, and reset clears them before resetting the base model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface is {@link DownloadedContentExpireEpoxyModelBuilder}.
 */
public class DownloadedContentExpireEpoxyModel_ extends DownloadedContentExpireEpoxyModel implements GeneratedModel<DownloadedContentExpireEpoxyModel.ViewHolder>, DownloadedContentExpireEpoxyModelBuilder {

    /**
     * Called after each bind with the model, holder and adapter position; null means no callback.
     */
    private OnModelBoundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public DownloadedContentExpireEpoxyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo places the model in the controller, and addWithDebugValidation then captures
        // the controller and the current state, which later validation calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DownloadedContentExpireEpoxyModel.ViewHolder object, final int position) {
        // Runs before the holder is bound, so an edit made between addTo and binding is reported
        // here with its adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final DownloadedContentExpireEpoxyModel.ViewHolder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that changes the model
            // during binding is also caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ onBind(
            OnModelBoundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener) {
        // onMutation is called before the field is written, so setting a listener on a model
        // already added to a controller can be rejected before any state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DownloadedContentExpireEpoxyModel.ViewHolder object) {
        // The base unbind runs first, so the listener sees the holder after the model has released
        // it.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ onUnbind(
            OnModelUnboundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DownloadedContentExpireEpoxyModel.ViewHolder object) {
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told before the base model, the reverse of the order used in unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DownloadedContentExpireEpoxyModel.ViewHolder object) {
        // Forwards the visible fractions and pixel sizes unchanged to the listener, then to the
        // base model.
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload only narrows the return type to this class so chained calls keep the full
     * builder API; the id logic is the base model's.
     */
    @Override
    public DownloadedContentExpireEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected DownloadedContentExpireEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; the holder is created empty, and Epoxy binds it to the
        // inflated view afterwards.
        return new DownloadedContentExpireEpoxyModel.ViewHolder();
    }

    @Override
    public DownloadedContentExpireEpoxyModel_ reset() {
        // Listeners are cleared before super.reset, so after the call the model holds neither base
        // state nor callbacks.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check rejects other model classes even when their base fields match.
        if (!(o instanceof DownloadedContentExpireEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        DownloadedContentExpireEpoxyModel_ that = (DownloadedContentExpireEpoxyModel_) o;
        // Listeners are compared only by whether they are set, not by instance, so a fresh lambda
        // on each rebuild does not make two otherwise equal models unequal and trigger a rebind.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not. With a base hash of 0 and only
        // the bound listener set, the steps give 1, 31, 961 and 29791.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because this class adds no displayed fields; the base model's
        // description follows them.
        return "DownloadedContentExpireEpoxyModel_{}"
                + super.toString();
    }
}
