/*
 * Backs one title info row in an Epoxy list, adding to TitleBrowserInfoEpoxyModel the chainable
 * setters, the optional lifecycle listeners and Epoxy's checks against changing the model after it
 * is added. Each setter calls onMutation before storing a value. addTo records the model's state
 * and the bind hooks compare against it, using hashCode, so equals and hashCode cover every
 * property. reset clears all of this state so the instance can be reused.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;

import java.util.List;

public class TitleBrowserInfoEpoxyModel_ extends TitleBrowserInfoEpoxyModel
        implements GeneratedModel<TitleBrowserInfoEpoxyModel.ViewHolder>,
        TitleBrowserInfoEpoxyModelBuilder {
    /**
     * The four optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged, and reset clears them. equals and hashCode consider only whether each
     * one is present.
     */
    private OnModelBoundListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<
            TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<
            TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<
            TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Registers the model with the controller and then records its state. That recorded state is
     * what the later validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound: if any property changed after addTo, the hash no longer
     * matches and validation fails with this message.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final TitleBrowserInfoEpoxyModel.ViewHolder object,
            final int position
    ) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    /**
     * The bound listener runs before the second check, so a listener that modifies the model fails
     * with "changed during the bind call".
     */
    @Override
    public void handlePostBind(final TitleBrowserInfoEpoxyModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ onBind(
            OnModelBoundListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel
                    .ViewHolder>
                    listener
    ) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent class's unbind runs first, so the unbound listener sees the holder after the base
     * unbind work.
     */
    @Override
    public void unbind(TitleBrowserInfoEpoxyModel.ViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ onUnbind(OnModelUnboundListener<TitleBrowserInfoEpoxyModel_,
            TitleBrowserInfoEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is notified before the parent class, the reverse of the order in unbind.
     */
    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            final TitleBrowserInfoEpoxyModel.ViewHolder object
    ) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBrowserInfoEpoxyModel_,
            TitleBrowserInfoEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * As with visibility state, the listener gets the raw percentages and pixel sizes before the
     * parent class handles them.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            final TitleBrowserInfoEpoxyModel.ViewHolder object
    ) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                            visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                object
        );
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TitleBrowserInfoEpoxyModel_,
            TitleBrowserInfoEpoxyModel.ViewHolder>
            listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each data setter follows the same pattern: onMutation first, then store through the parent
     * class's setter, then return this for chaining.
     */
    @Override
    public TitleBrowserInfoEpoxyModel_ thumbnail(ImageAsset thumbnail) {
        onMutation();
        super.setThumbnail(thumbnail);
        return this;
    }

    /**
     * The no-argument overloads read a property back, paired with the one-argument setters of the
     * same name.
     */
    public ImageAsset thumbnail() {
        return super.getThumbnail();
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ titleId(String titleId) {
        onMutation();
        super.setTitleId(titleId);
        return this;
    }

    public String titleId() {
        return super.getTitleId();
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
        onMutation();
        super.setMonetizationBadge(monetizationBadge);
        return this;
    }

    public Integer monetizationBadge() {
        return super.getMonetizationBadge();
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ infoBadge(List<String> infoBadge) {
        onMutation();
        super.setInfoBadge(infoBadge);
        return this;
    }

    public List<String> infoBadge() {
        return super.getInfoBadge();
    }

    /**
     * Unlike the other properties, this one is written straight to the inherited field rather than
     * through a setter.
     */
    @Override
    public TitleBrowserInfoEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
        onMutation();
        this.showTittleAccess = showTittleAccess;
        return this;
    }

    public boolean showTittleAccess() {
        return showTittleAccess;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
        onMutation();
        super.setStoreContextArea(storeContextArea);
        return this;
    }

    public StoreContextArea storeContextArea() {
        return super.getStoreContextArea();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only delegate to the parent class
     * and narrow the return type, so chains stay on TitleBrowserInfoEpoxyModel_.
     */
    @Override
    public TitleBrowserInfoEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ id(
            CharSequence key,
            CharSequence... otherKeys
    ) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    ) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleBrowserInfoEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is not used; a new empty ViewHolder is returned for each call.
     */
    @Override
    protected TitleBrowserInfoEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new TitleBrowserInfoEpoxyModel.ViewHolder();
    }

    /**
     * Sets every listener and property back to its empty value before the parent class's reset,
     * and returns this for reuse. Objects become null and showTittleAccess becomes false.
     */
    @Override
    public TitleBrowserInfoEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setThumbnail(null);
        super.setTitleId(null);
        super.setMonetizationBadge(null);
        super.setInfoBadge(null);
        this.showTittleAccess = false;
        super.setStoreContextArea(null);
        super.reset();
        return this;
    }

    /**
     * Two models are equal only if the parent class's state, each property and the presence of
     * each listener all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleBrowserInfoEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        TitleBrowserInfoEpoxyModel_ that = (TitleBrowserInfoEpoxyModel_) o;
        // Listeners are compared only by presence, not identity. Two models with the same data
        // that each carry a fresh onBind lambda still count as equal.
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
        // Each object property is compared null-safely: both null counts as equal, and one null
        // against a non-null value does not.
        if (getThumbnail() != null
                ? !getThumbnail().equals(that.getThumbnail())
                : that.getThumbnail() != null) {
            return false;
        }
        if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
            return false;
        }
        if (getMonetizationBadge() != null
                ? !getMonetizationBadge().equals(that.getMonetizationBadge())
                : that.getMonetizationBadge() != null) {
            return false;
        }
        if (getInfoBadge() != null
                ? !getInfoBadge().equals(that.getInfoBadge())
                : that.getInfoBadge() != null) {
            return false;
        }
        if (showTittleAccess != that.showTittleAccess) return false;
        if (getStoreContextArea() != null
                ? !getStoreContextArea().equals(that.getStoreContextArea())
                : that.getStoreContextArea() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike. Each listener adds 1 if present and 0 if
     * absent. For example, a running result r becomes 31*r+1 when only the bound listener is set.
     * The add-time validation compares this hash, so any property missing from it would go
     * unchecked.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result =
                31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31
                        * result
                        + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31
                        * result
                        + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
        result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
        result =
                31
                        * result
                        + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
        result = 31 * result + (getInfoBadge() != null ? getInfoBadge().hashCode() : 0);
        result = 31 * result + (showTittleAccess ? 1 : 0);
        result =
                31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
        return result;
    }

    /**
     * Lists only the data properties, not the listeners, and then appends the parent class's text.
     */
    @Override
    public String toString() {
        return "TitleBrowserInfoEpoxyModel_{"
                + "thumbnail="
                + getThumbnail()
                + ", titleId="
                + getTitleId()
                + ", monetizationBadge="
                + getMonetizationBadge()
                + ", infoBadge="
                + getInfoBadge()
                + ", showTittleAccess="
                + showTittleAccess
                + ", storeContextArea="
                + getStoreContextArea()
                + "}"
                + super.toString();
    }
}
