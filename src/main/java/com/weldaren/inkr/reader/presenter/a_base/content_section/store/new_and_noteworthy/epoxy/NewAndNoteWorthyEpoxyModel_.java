/*
 * Adds chained setters to the new-and-noteworthy model, plus four optional listeners for bind,
 * unbind and visibility. Each data setter calls onMutation before writing, so a change made after
 * the model joins a controller can be caught. The controller's addTo records the model's state.
 * handlePreBind and handlePostBind then check the model against that record around the bind.
 * equals and hashCode compare the data properties by value, but compare the listeners and the
 * width callback only by whether they are set. reset returns every property to 0 or null and
 * clears the listeners.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

public class NewAndNoteWorthyEpoxyModel_ extends NewAndNoteWorthyEpoxyModel implements GeneratedModel<NewAndNoteWorthyEpoxyModel.ViewHolder>, NewAndNoteWorthyEpoxyModelBuilder {
    /**
     * Each listener field is null until its setter runs, and null means the callback is skipped.
     * reset sets all four back to null.
     */
    private OnModelBoundListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after the parent has added the model and records its current state. The bind
        // hooks below compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NewAndNoteWorthyEpoxyModel.ViewHolder object,
                              final int position) {
        // Runs just before binding and fails if any setter changed the model after addTo. Without
        // onMutation in the setters, such a change would go unnoticed here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NewAndNoteWorthyEpoxyModel.ViewHolder object, int position) {
        // The listener sees the fully bound holder. The check that follows also covers changes the
        // listener itself makes to the model during the callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ onBind(
            OnModelBoundListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> listener) {
        // Setting a listener counts as a mutation because listener presence feeds equals and
        // hashCode. Swapping one non-null listener for another does not change either.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewHolder object) {
        // The parent's unbind runs before the listener is told, the reverse of the visibility
        // hooks below.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ onUnbind(
            OnModelUnboundListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
        // The listener fires first, then the parent handles the same state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final ViewHolder object) {
        // Passes the visible fractions and pixel sizes unchanged to the listener, then to the
        // parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NewAndNoteWorthyEpoxyModel_, ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ bigIndex(int bigIndex) {
        // Every data setter follows the same order: record the mutation, write through the
        // parent's setter, return this so calls can chain.
        onMutation();
        super.setBigIndex(bigIndex);
        return this;
    }

    /**
     * Reads the parent's stored value; there is no separate copy in this class.
     */
    public int bigIndex() {
        return super.getBigIndex();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ itemSize(int itemSize) {
        onMutation();
        super.setItemSize(itemSize);
        return this;
    }

    public int itemSize() {
        return super.getItemSize();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ titleIds(List<String> titleIds) {
        onMutation();
        // The list reference is passed straight to the parent. equals and hashCode later compare
        // its contents, so a list mutated after add changes the model's state.
        super.setTitleIds(titleIds);
        return this;
    }

    public List<String> titleIds() {
        return super.getTitleIds();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ location(String location) {
        onMutation();
        super.setLocation(location);
        return this;
    }

    public String location() {
        return super.getLocation();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ defaultBookCovers(List<ImageAsset> defaultBookCovers) {
        onMutation();
        super.setDefaultBookCovers(defaultBookCovers);
        return this;
    }

    public List<ImageAsset> defaultBookCovers() {
        return super.getDefaultBookCovers();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ logotypes(List<RichGraphicLogotypeBanner> logotypes) {
        onMutation();
        super.setLogotypes(logotypes);
        return this;
    }

    public List<RichGraphicLogotypeBanner> logotypes() {
        return super.getLogotypes();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ thumbnails(List<LoadableImage> thumbnails) {
        onMutation();
        super.setThumbnails(thumbnails);
        return this;
    }

    public List<LoadableImage> thumbnails() {
        return super.getThumbnails();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ monetizationBadges(List<Integer> monetizationBadges) {
        onMutation();
        super.setMonetizationBadges(monetizationBadges);
        return this;
    }

    public List<Integer> monetizationBadges() {
        return super.getMonetizationBadges();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
        onMutation();
        // Stored like the other properties, but equals and hashCode only see whether it is null.
        super.setItemWidthCallback(itemWidthCallback);
        return this;
    }

    public ItemWidthCallback itemWidthCallback() {
        return super.getItemWidthCallback();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(long id) {
        // The id and layout overloads only delegate and narrow the return type, so chained calls
        // keep this class. They do not call onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call builds a fresh, empty holder.
        return new ViewHolder();
    }

    @Override
    public NewAndNoteWorthyEpoxyModel_ reset() {
        // Numeric properties go back to 0 and references to null before the parent's own reset
        // runs.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBigIndex(0);
        super.setItemSize(0);
        super.setTitleIds(null);
        super.setLocation(null);
        super.setDefaultBookCovers(null);
        super.setLogotypes(null);
        super.setThumbnails(null);
        super.setMonetizationBadges(null);
        super.setItemWidthCallback(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewAndNoteWorthyEpoxyModel_)) return false;
        // The parent's equality runs first, so properties held there are compared before any of
        // the fields here.
        if (!super.equals(o)) return false;
        NewAndNoteWorthyEpoxyModel_ that = (NewAndNoteWorthyEpoxyModel_) o;
        // Only presence is compared. Two models with different non-null bound listeners are equal
        // on this check.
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
        if (getBigIndex() != that.getBigIndex()) {
            return false;
        }
        if (getItemSize() != that.getItemSize()) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, one null counts as different, and
        // otherwise List.equals compares elements in order.
        if (getTitleIds() != null ? !getTitleIds().equals(that.getTitleIds()) : that.getTitleIds() != null) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
            return false;
        }
        if (getDefaultBookCovers() != null ? !getDefaultBookCovers().equals(that.getDefaultBookCovers()) : that.getDefaultBookCovers() != null) {
            return false;
        }
        if (getLogotypes() != null ? !getLogotypes().equals(that.getLogotypes()) : that.getLogotypes() != null) {
            return false;
        }
        if (getThumbnails() != null ? !getThumbnails().equals(that.getThumbnails()) : that.getThumbnails() != null) {
            return false;
        }
        if (getMonetizationBadges() != null ? !getMonetizationBadges().equals(that.getMonetizationBadges()) : that.getMonetizationBadges() != null) {
            return false;
        }
        // Last check, by presence only. Any two non-null callbacks match.
        return (getItemWidthCallback() == null) == (that.getItemWidthCallback() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Each listener and the width callback add
        // only 1 or 0, and each list adds its content hash or 0 when null. Every step multiplies
        // the running value by 31, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getBigIndex();
        result = 31 * result + getItemSize();
        result = 31 * result + (getTitleIds() != null ? getTitleIds().hashCode() : 0);
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + (getDefaultBookCovers() != null ? getDefaultBookCovers().hashCode() : 0);
        result = 31 * result + (getLogotypes() != null ? getLogotypes().hashCode() : 0);
        result = 31 * result + (getThumbnails() != null ? getThumbnails().hashCode() : 0);
        result = 31 * result + (getMonetizationBadges() != null ? getMonetizationBadges().hashCode() : 0);
        result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data properties followed by the parent's text. The listeners are left out, and
        // the width callback prints through its own toString.
        return "NewAndNoteWorthyEpoxyModel_{" +
                "bigIndex=" + getBigIndex() +
                ", itemSize=" + getItemSize() +
                ", titleIds=" + getTitleIds() +
                ", location=" + getLocation() +
                ", defaultBookCovers=" + getDefaultBookCovers() +
                ", logotypes=" + getLogotypes() +
                ", thumbnails=" + getThumbnails() +
                ", monetizationBadges=" + getMonetizationBadges() +
                ", itemWidthCallback=" + getItemWidthCallback() +
                "}" + super.toString();
    }
}
