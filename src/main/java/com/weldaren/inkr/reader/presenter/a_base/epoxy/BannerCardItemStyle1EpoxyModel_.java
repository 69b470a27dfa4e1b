/*
 * Extends BannerCardItemStyle1EpoxyModel with a chainable API. Each property setter calls
 * onMutation(), writes through to the superclass setter and returns this, so calls can be chained.
 * Four optional listeners are stored here and fired around the superclass bind, unbind and
 * visibility callbacks. equals and hashCode cover every property and the base model's state;
 * listeners and the click lambda count only by whether they are set. reset puts every property
 * back to null or zero before delegating to the superclass.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BannerCardItemStyle1EpoxyModel_ extends BannerCardItemStyle1EpoxyModel implements GeneratedModel<BannerCardItemStyle1EpoxyModel.ViewHolder>, BannerCardItemStyle1EpoxyModelBuilder {
    /**
     * The four listener fields start null and are set only through onBind, onUnbind,
     * onVisibilityStateChanged and onVisibilityChanged; reset nulls them again.
     */
    private OnModelBoundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, and addWithDebugValidation then records its state so the
        // validateStateHasNotChangedSinceAdded calls below can detect later edits.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BannerCardItemStyle1EpoxyModel.ViewHolder object, final int position) {
        // Runs before binding, so a setter called after addTo is reported with this message and
        // the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BannerCardItemStyle1EpoxyModel.ViewHolder object, int position) {
        // The bound listener runs first and the state check follows, so a listener that mutates
        // the model is caught with the second message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ onBind(
            OnModelBoundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener) {
        // onMutation comes before the field write so Epoxy can reject a change to a model already
        // added to a controller; every property setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BannerCardItemStyle1EpoxyModel.ViewHolder object) {
        // Unlike the visibility callbacks, the superclass handles unbinding before the listener is
        // told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ onUnbind(
            OnModelUnboundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final BannerCardItemStyle1EpoxyModel.ViewHolder object) {
        // Here the listener is notified before the superclass processes the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final BannerCardItemStyle1EpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ genreId(String genreId) {
        onMutation();
        // Only the superclass property changes, so the getter below reads the same value back:
        // genreId("x") followed by genreId() returns "x".
        super.setGenreId(genreId);
        return this;
    }

    public String genreId() {
        return super.getGenreId();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ hexBackgroundColor(String hexBackgroundColor) {
        onMutation();
        super.setHexBackgroundColor(hexBackgroundColor);
        return this;
    }

    public String hexBackgroundColor() {
        return super.getHexBackgroundColor();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ typefaceURL(String typefaceURL) {
        onMutation();
        super.setTypefaceURL(typefaceURL);
        return this;
    }

    public String typefaceURL() {
        return super.getTypefaceURL();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ titleThumbnail(LoadableImage titleThumbnail) {
        onMutation();
        super.setTitleThumbnail(titleThumbnail);
        return this;
    }

    public LoadableImage titleThumbnail() {
        return super.getTitleThumbnail();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ onItemClicked(
            Function1<? super View, Unit> onItemClicked) {
        onMutation();
        super.setOnItemClicked(onItemClicked);
        return this;
    }

    public Function1<? super View, Unit> onItemClicked() {
        return super.getOnItemClicked();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ itemWidth(int itemWidth) {
        onMutation();
        // itemWidth is a primitive int, so it has no null state and reset clears it to 0.
        super.setItemWidth(itemWidth);
        return this;
    }

    public int itemWidth() {
        return super.getItemWidth();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type so
        // chains keep this class; they call the superclass directly without calling onMutation
        // here first.
        super.id(id);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BannerCardItemStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // A fresh, empty holder is returned on every call; parent is not used.
        return new BannerCardItemStyle1EpoxyModel.ViewHolder();
    }

    @Override
    public BannerCardItemStyle1EpoxyModel_ reset() {
        // Clears listeners and properties, with itemWidth set to 0, then lets super.reset() clear
        // the base model's own state so the instance can be reused.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setGenreId(null);
        super.setTitle(null);
        super.setHexBackgroundColor(null);
        super.setTypefaceURL(null);
        super.setTitleThumbnail(null);
        super.setOnItemClicked(null);
        super.setItemWidth(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Other model types are rejected before any field is read, and super.equals then compares
        // the base model's own fields.
        if (!(o instanceof BannerCardItemStyle1EpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerCardItemStyle1EpoxyModel_ that = (BannerCardItemStyle1EpoxyModel_) o;
        // Listeners match when both are set or both are null, so replacing one non-null listener
        // with another does not register as a change.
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
        if (getGenreId() != null ? !getGenreId().equals(that.getGenreId()) : that.getGenreId() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getHexBackgroundColor() != null ? !getHexBackgroundColor().equals(that.getHexBackgroundColor()) : that.getHexBackgroundColor() != null) {
            return false;
        }
        // typefaceURL is compared by value, so a changed URL triggers a rebind.
        if (getTypefaceURL() != null ? !getTypefaceURL().equals(that.getTypefaceURL()) : that.getTypefaceURL() != null) {
            return false;
        }
        // The result here depends on LoadableImage.equals, which decides whether a new thumbnail
        // counts as different.
        if (getTitleThumbnail() != null ? !getTitleThumbnail().equals(that.getTitleThumbnail()) : that.getTitleThumbnail() != null) {
            return false;
        }
        // The click lambda gets the same presence-only comparison as the listeners.
        if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
            return false;
        }
        // Compared by value, so widths of 300 and 320 make the models unequal.
        if (getItemWidth() != that.getItemWidth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must match equals. Listeners and onItemClicked add only 1 or 0, mirroring
        // their null-only comparison.
        int result = super.hashCode();
        // With only the bound listener set, this step gives 31 * super.hashCode() + 1, and with
        // none set it gives 31 * super.hashCode() + 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getGenreId() != null ? getGenreId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getHexBackgroundColor() != null ? getHexBackgroundColor().hashCode() : 0);
        result = 31 * result + (getTypefaceURL() != null ? getTypefaceURL().hashCode() : 0);
        result = 31 * result + (getTitleThumbnail() != null ? getTitleThumbnail().hashCode() : 0);
        result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
        // The width is added as is; int overflow in this sum just wraps around, which is
        // acceptable for a hash.
        result = 31 * result + getItemWidth();
        return result;
    }

    @Override
    public String toString() {
        // Listeners and onItemClicked are left out, and the superclass text is appended after the
        // closing brace.
        return "BannerCardItemStyle1EpoxyModel_{" +
                "genreId=" + getGenreId() +
                ", title=" + getTitle() +
                ", hexBackgroundColor=" + getHexBackgroundColor() +
                ", typefaceURL=" + getTypefaceURL() +
                ", titleThumbnail=" + getTitleThumbnail() +
                ", itemWidth=" + getItemWidth() +
                "}" + super.toString();
    }
}
