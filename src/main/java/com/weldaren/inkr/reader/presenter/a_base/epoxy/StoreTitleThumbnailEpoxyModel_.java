/*
 * Wraps the parent thumbnail model in a chainable builder, keeps four optional lifecycle
 * listeners, and defines the value equality and hash that Epoxy uses to tell whether a row
 * changed. Every content setter calls onMutation before storing through the parent setter, so
 * Epoxy can flag a change made after the model was added to a controller. The hash recorded in
 * addTo is rechecked in handlePreBind and handlePostBind. The listeners sit in private fields and
 * are called from the bind, unbind and visibility callbacks around the parent's own work. reset
 * sets every field back to null or zero before the base reset runs.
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Field values live in the parent StoreTitleThumbnailEpoxyModel; this subclass reads and writes
 * them only through the parent's getters and setters, and adds only the listener fields.
 */
public class StoreTitleThumbnailEpoxyModel_ extends StoreTitleThumbnailEpoxyModel
        implements GeneratedModel<StoreTitleThumbnailEpoxyModel.ViewHolder>, StoreTitleThumbnailEpoxyModelBuilder {
    /**
     * Each of the four listener fields is null until its setter is called, and null means no
     * callback. Only whether a field is null, not which listener it holds, takes part in equals
     * and hashCode.
     */
    private OnModelBoundListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model must be registered before addWithDebugValidation runs, because that call
        // records the current hash as the baseline for the later validation checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final StoreTitleThumbnailEpoxyModel.ViewHolder object, final int position) {
        // Compares the current hashCode with the one recorded when the model was added; a setter
        // call in between changes the hash and raises an error that names this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
                , position);
    }

    @Override
    public void handlePostBind(final StoreTitleThumbnailEpoxyModel.ViewHolder object,
            int position) {
        // The bound listener runs before validation, so a listener that changes the model is
        // caught by the check below, just like a change made inside bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onBind(
            OnModelBoundListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> listener) {
        // onMutation runs before the assignment, so setting or clearing a listener on a model that
        // is already added is reported rather than silently changing its equality.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(StoreTitleThumbnailEpoxyModel.ViewHolder object) {
        // The parent's unbind runs first, so the listener sees the holder after the parent's own
        // unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onUnbind(
            OnModelUnboundListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final StoreTitleThumbnailEpoxyModel.ViewHolder object) {
        // The listener is told first, then the parent; this is the reverse of the order used in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final StoreTitleThumbnailEpoxyModel.ViewHolder object) {
        // The listener receives the same four visibility measures that are then passed on to the
        // parent, in the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreTitleThumbnailEpoxyModel_, StoreTitleThumbnailEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ name(String name) {
        // Each content setter follows the same steps: flag the mutation, store the value through
        // the parent setter, and return this for chaining.
        onMutation();
        super.setName(name);
        return this;
    }

    /**
     * Getters skip onMutation, so reading is allowed at any time, including after the model is
     * added.
     */
    public String name() {
        return super.getName();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ titleOID(String titleOID) {
        onMutation();
        super.setTitleOID(titleOID);
        return this;
    }

    public String titleOID() {
        return super.getTitleOID();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ rank(String rank) {
        onMutation();
        super.setRank(rank);
        return this;
    }

    public String rank() {
        return super.getRank();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ subtitle2(String subtitle2) {
        onMutation();
        super.setSubtitle2(subtitle2);
        return this;
    }

    public String subtitle2() {
        return super.getSubtitle2();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ subtitle1(String subtitle1) {
        onMutation();
        super.setSubtitle1(subtitle1);
        return this;
    }

    public String subtitle1() {
        return super.getSubtitle1();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ thumbnail(LoadableImage thumbnail) {
        onMutation();
        super.setThumbnail(thumbnail);
        return this;
    }

    public LoadableImage thumbnail() {
        return super.getThumbnail();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
        onMutation();
        super.setStoreContextArea(storeContextArea);
        return this;
    }

    public StoreContextArea storeContextArea() {
        return super.getStoreContextArea();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
        onMutation();
        super.setMonetizationBadge(monetizationBadge);
        return this;
    }

    public Integer monetizationBadge() {
        return super.getMonetizationBadge();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ shouldContextualBadges(Boolean shouldContextualBadges) {
        onMutation();
        super.setShouldContextualBadges(shouldContextualBadges);
        return this;
    }

    public Boolean shouldContextualBadges() {
        return super.getShouldContextualBadges();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ coinDiscount(Pair<String, String> coinDiscount) {
        onMutation();
        super.setCoinDiscount(coinDiscount);
        return this;
    }

    public Pair<String, String> coinDiscount() {
        return super.getCoinDiscount();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onItemClickListener(
            Function1<? super View, Unit> onItemClickListener) {
        // Only null versus non-null of this lambda counts in equals and hashCode, so swapping one
        // click handler for another leaves the model equal and the row is treated as unchanged.
        onMutation();
        super.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public Function1<? super View, Unit> onItemClickListener() {
        return super.getOnItemClickListener();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ onIconClickListener(
            Function1<? super View, Unit> onIconClickListener) {
        onMutation();
        super.setOnIconClickListener(onIconClickListener);
        return this;
    }

    public Function1<? super View, Unit> onIconClickListener() {
        return super.getOnIconClickListener();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
        // Like the click lambdas, the width callback counts only by whether it is set, and it is
        // never compared by identity.
        onMutation();
        super.setItemWidthCallback(itemWidthCallback);
        return this;
    }

    public ItemWidthCallback itemWidthCallback() {
        return super.getItemWidthCallback();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ itemWidth(int itemWidth) {
        // itemWidth is a primitive int; it cannot be null and is compared and hashed directly.
        onMutation();
        super.setItemWidth(itemWidth);
        return this;
    }

    public int itemWidth() {
        return super.getItemWidth();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(long id) {
        // The id overloads delegate straight to the parent and only narrow the return type for
        // chaining; they do not call onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ layout(int layoutRes) {
        // layout, spanSizeOverride, show and hide likewise only forward to the parent and return
        // this.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected StoreTitleThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // Returns a new empty holder; the parent ViewParent argument is not used.
        return new StoreTitleThumbnailEpoxyModel.ViewHolder();
    }

    @Override
    public StoreTitleThumbnailEpoxyModel_ reset() {
        // All listeners and content fields are cleared before super.reset, leaving the model as if
        // newly constructed.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setName(null);
        super.setTitleOID(null);
        super.setRank(null);
        super.setSubtitle2(null);
        super.setSubtitle1(null);
        super.setThumbnail(null);
        super.setStoreContextArea(null);
        super.setMonetizationBadge(null);
        super.setShouldContextualBadges(null);
        super.setCoinDiscount(null);
        super.setOnItemClickListener(null);
        super.setOnIconClickListener(null);
        super.setItemWidthCallback(null);
        // Zero is the cleared value because itemWidth is primitive.
        super.setItemWidth(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreTitleThumbnailEpoxyModel_)) {
            return false;
        }
        // The base EpoxyModel equality is checked first and covers id, layout and shown state; the
        // fields below add the content.
        if (!super.equals(o)) {
            return false;
        }
        StoreTitleThumbnailEpoxyModel_ that = (StoreTitleThumbnailEpoxyModel_) o;
        // Listener fields match when both are null or both are set.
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
        // Null-safe comparison: two nulls are equal, one null against one non-null is unequal,
        // otherwise String equals decides.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getTitleOID() != null ? !getTitleOID().equals(that.getTitleOID()) : that.getTitleOID() != null) {
            return false;
        }
        if (getRank() != null ? !getRank().equals(that.getRank()) : that.getRank() != null) {
            return false;
        }
        if (getSubtitle2() != null ? !getSubtitle2().equals(that.getSubtitle2()) : that.getSubtitle2() != null) {
            return false;
        }
        if (getSubtitle1() != null ? !getSubtitle1().equals(that.getSubtitle1()) : that.getSubtitle1() != null) {
            return false;
        }
        if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
            return false;
        }
        if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
            return false;
        }
        if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
            return false;
        }
        if (getShouldContextualBadges() != null ? !getShouldContextualBadges().equals(that.getShouldContextualBadges()) : that.getShouldContextualBadges() != null) {
            return false;
        }
        if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
            return false;
        }
        // Lambdas and the width callback are compared only by whether they are present.
        if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
            return false;
        }
        if ((getOnIconClickListener() == null) != (that.getOnIconClickListener() == null)) {
            return false;
        }
        if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
            return false;
        }
        if (getItemWidth() != that.getItemWidth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so equal models always hash alike. Listeners and lambdas
        // add 1 or 0 for presence; for example, two models that differ only in which non-null
        // click lambda they hold get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getTitleOID() != null ? getTitleOID().hashCode() : 0);
        result = 31 * result + (getRank() != null ? getRank().hashCode() : 0);
        result = 31 * result + (getSubtitle2() != null ? getSubtitle2().hashCode() : 0);
        result = 31 * result + (getSubtitle1() != null ? getSubtitle1().hashCode() : 0);
        result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
        result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
        result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
        result = 31 * result + (getShouldContextualBadges() != null ? getShouldContextualBadges().hashCode() : 0);
        result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
        result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnIconClickListener() != null ? 1 : 0);
        result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
        // The int width is added unchanged, so widths 100 and 101 give hashes that differ by
        // exactly one.
        result = 31 * result + getItemWidth();
        return result;
    }

    @Override
    public String toString() {
        // Lists the content fields and the width callback but not the four listeners or the two
        // click lambdas, and then appends the parent's toString.
        return "StoreTitleThumbnailEpoxyModel_{" +
                "name=" + getName() +
                ", titleOID=" + getTitleOID() +
                ", rank=" + getRank() +
                ", subtitle2=" + getSubtitle2() +
                ", subtitle1=" + getSubtitle1() +
                ", thumbnail=" + getThumbnail() +
                ", storeContextArea=" + getStoreContextArea() +
                ", monetizationBadge=" + getMonetizationBadge() +
                ", shouldContextualBadges=" + getShouldContextualBadges() +
                ", coinDiscount=" + getCoinDiscount() +
                ", itemWidthCallback=" + getItemWidthCallback() +
                ", itemWidth=" + getItemWidth() +
                "}" + super.toString();
    }
}
