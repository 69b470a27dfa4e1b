/*
 * Row model for one title entry. It keeps display values and click listeners in its parent through
 * setters, adds optional bind, unbind and visibility callbacks, and enforces Epoxy's rule that a
 * model stays unchanged once added to a controller. Each chained setter calls onMutation() before
 * writing. addTo records the model's state through addWithDebugValidation, and the pre- and
 * post-bind hooks check against that record. equals and hashCode serve both that check and Epoxy's
 * diffing, so a value left out of them is invisible to both.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy;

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
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

public class TitleItemListEpoxyModel_ extends TitleItemListEpoxyModel
        implements GeneratedModel<TitleItemListEpoxyModel.ViewHolder>,
        TitleItemListEpoxyModelBuilder {

    /**
     * Optional callbacks for the four lifecycle events. Null means no callback, and reset() sets
     * all four back to null.
     */
    private OnModelBoundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent registers the model first, and only then does addWithDebugValidation record
        // its state for the comparisons in handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TitleItemListEpoxyModel.ViewHolder object, final int position) {
        // Runs before binding, so any setter call made after addTo is reported here with this
        // message and the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TitleItemListEpoxyModel.ViewHolder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is caught as well.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TitleItemListEpoxyModel_ onBind(
            OnModelBoundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener
    ) {
        // onMutation() comes before the write so Epoxy can refuse a change to a model already
        // added to a controller; every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TitleItemListEpoxyModel.ViewHolder object) {
        // For unbind the parent acts first and the listener is told afterwards, the reverse of the
        // visibility hooks.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TitleItemListEpoxyModel_ onUnbind(
            OnModelUnboundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final TitleItemListEpoxyModel.ViewHolder object) {
        // The listener hears of the change before the parent's own handling; onVisibilityChanged
        // keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleItemListEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final TitleItemListEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TitleItemListEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ defaultThumbnailColor(String defaultThumbnailColor) {
        onMutation();
        // The value lives in the parent's field and this class keeps no copy, so equals, hashCode
        // and toString all read it back through the getter.
        super.setDefaultThumbnailColor(defaultThumbnailColor);
        return this;
    }

    /**
     * The no-argument forms read values back through the parent's getters and do not count as
     * changes.
     */
    public String defaultThumbnailColor() {
        return super.getDefaultThumbnailColor();
    }

    @Override
    public TitleItemListEpoxyModel_ thumbnail(String thumbnail) {
        onMutation();
        super.setThumbnail(thumbnail);
        return this;
    }

    public String thumbnail() {
        return super.getThumbnail();
    }

    @Override
    public TitleItemListEpoxyModel_ badge(String badge) {
        onMutation();
        super.setBadge(badge);
        return this;
    }

    public String badge() {
        return super.getBadge();
    }

    @Override
    public TitleItemListEpoxyModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public TitleItemListEpoxyModel_ subTitle(String subTitle) {
        onMutation();
        super.setSubTitle(subTitle);
        return this;
    }

    public String subTitle() {
        return super.getSubTitle();
    }

    @Override
    public TitleItemListEpoxyModel_ subText(String subText) {
        onMutation();
        super.setSubText(subText);
        return this;
    }

    public String subText() {
        return super.getSubText();
    }

    @Override
    public TitleItemListEpoxyModel_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public TitleItemListEpoxyModel_ contextArea(StoreContextArea contextArea) {
        onMutation();
        super.setContextArea(contextArea);
        return this;
    }

    public StoreContextArea contextArea() {
        return super.getContextArea();
    }

    @Override
    public TitleItemListEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
        onMutation();
        super.setMonetizationBadge(monetizationBadge);
        return this;
    }

    public Integer monetizationBadge() {
        return super.getMonetizationBadge();
    }

    @Override
    public TitleItemListEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
        onMutation();
        this.showTittleAccess = showTittleAccess;
        return this;
    }

    public boolean showTittleAccess() {
        return showTittleAccess;
    }

    @Override
    public TitleItemListEpoxyModel_ onItemClickListener(OnSingleClickListener onItemClickListener) {
        onMutation();
        super.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public OnSingleClickListener onItemClickListener() {
        return super.getOnItemClickListener();
    }

    @Override
    public TitleItemListEpoxyModel_ onMoreButtonClickListener(OnSingleClickListener onMoreButtonClickListener) {
        onMutation();
        super.setOnMoreButtonClickListener(onMoreButtonClickListener);
        return this;
    }

    public OnSingleClickListener onMoreButtonClickListener() {
        return super.getOnMoreButtonClickListener();
    }

    @Override
    public TitleItemListEpoxyModel_ id(long id) {
        // The id, layout, span and show overloads delegate to the parent and return this class, so
        // a chain keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleItemListEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TitleItemListEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used: each call makes an empty holder, which Epoxy then attaches
        // to the inflated view.
        return new TitleItemListEpoxyModel.ViewHolder();
    }

    @Override
    public TitleItemListEpoxyModel_ reset() {
        // Returns the model to its starting values so it can be reused. Callbacks, content values
        // and click listeners become null and the access flag false, then the parent clears its
        // own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setDefaultThumbnailColor(null);
        super.setThumbnail(null);
        super.setBadge(null);
        super.setTitle(null);
        super.setSubTitle(null);
        super.setSubText(null);
        super.setBackgroundColor(null);
        super.setContextArea(null);
        super.setMonetizationBadge(null);
        this.showTittleAccess = false;
        super.setOnItemClickListener(null);
        super.setOnMoreButtonClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test means a model of any other type never equals this one, even with
        // matching values.
        if (!(o instanceof TitleItemListEpoxyModel_)) {
            return false;
        }
        // The parent's comparison of the fields it owns runs first, so a mismatch there ends the
        // check before this row's values are read.
        if (!super.equals(o)) {
            return false;
        }
        TitleItemListEpoxyModel_ that = (TitleItemListEpoxyModel_) o;
        // Callbacks compare only by whether they are set, not by identity. Two models that each
        // hold a fresh lambda stay equal, so swapping one non-null callback for another does not
        // make Epoxy treat the row as changed.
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
        // Content values use null-safe equals: two nulls match, while a null and a non-null
        // differ.
        if (getDefaultThumbnailColor() != null ? !getDefaultThumbnailColor().equals(that.getDefaultThumbnailColor()) : that.getDefaultThumbnailColor() != null) {
            return false;
        }
        if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
            return false;
        }
        if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
            return false;
        }
        if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
            return false;
        }
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        if (getContextArea() != null ? !getContextArea().equals(that.getContextArea()) : that.getContextArea() != null) {
            return false;
        }
        if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
            return false;
        }
        if (showTittleAccess != that.showTittleAccess) {
            return false;
        }
        // Click listeners, like the lifecycle callbacks, count only by presence.
        if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
            return false;
        }
        if ((getOnMoreButtonClickListener() == null) != (that.getOnMoreButtonClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field so that equal models hash alike, and listeners add 1 when
        // set and 0 when null. For example, with a parent hash h and only the bound callback set,
        // the first step gives 31h + 1 and the next gives 31(31h + 1) + 0 = 961h + 31; int
        // overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getDefaultThumbnailColor() != null ? getDefaultThumbnailColor().hashCode() : 0);
        result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
        result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
        result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getContextArea() != null ? getContextArea().hashCode() : 0);
        result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
        result = 31 * result + (showTittleAccess ? 1 : 0);
        result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnMoreButtonClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text lists the content values and click listeners but leaves out the four lifecycle
        // callbacks, then appends the parent's own text.
        return "TitleItemListEpoxyModel_{" +
                "defaultThumbnailColor=" + getDefaultThumbnailColor() +
                ", thumbnail=" + getThumbnail() +
                ", badge=" + getBadge() +
                ", title=" + getTitle() +
                ", subTitle=" + getSubTitle() +
                ", subText=" + getSubText() +
                ", backgroundColor=" + getBackgroundColor() +
                ", contextArea=" + getContextArea() +
                ", monetizationBadge=" + getMonetizationBadge() +
                ", showTittleAccess=" + showTittleAccess +
                ", onItemClickListener=" + getOnItemClickListener() +
                ", onMoreButtonClickListener=" + getOnMoreButtonClickListener() +
                "}" + super.toString();
    }
}
