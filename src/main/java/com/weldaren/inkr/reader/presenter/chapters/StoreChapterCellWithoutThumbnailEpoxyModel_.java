/*
 * Holds and validates the data for one chapter row without a thumbnail and takes part in the Epoxy
 * list lifecycle. A caller chains the setters, each of which flags the mutation, stores the value
 * on the base model and returns this, and then adds the model to a controller through addTo.
 * During binding, handlePreBind checks that nothing changed since the add, the base class binds,
 * and handlePostBind runs the bound listener and checks again. Unbind and visibility events call
 * the optional listeners kept in this class. equals and hashCode cover every property, so Epoxy
 * can tell which rows need rebinding.
 */
package com.weldaren.inkr.reader.presenter.chapters;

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
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;

import java.util.Date;

/**
 * Serves as both the Epoxy model and its builder, so one object is configured by chaining and then
 * handed to the controller. Each override narrows the return type to this class.
 */
public class StoreChapterCellWithoutThumbnailEpoxyModel_ extends StoreChapterCellWithoutThumbnailEpoxyModel
        implements GeneratedModel<StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder>, StoreChapterCellWithoutThumbnailEpoxyModelBuilder {
    /**
     * These four hooks are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. Each stays null until set, and a null hook means that lifecycle step
     * calls nothing extra.
     */
    private OnModelBoundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first, then the validated add path, which records the state that
        // validateStateHasNotChangedSinceAdded later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, final int position) {
        // Before the view is bound, fails with this message if any property changed after the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, int position) {
        // The bound listener runs with the adapter position. The re-check afterward catches a bind
        // or listener that changed a property of the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onBind(
            OnModelBoundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener) {
        // onMutation lets the base class flag a change to a model already added to a controller
        // before the field is overwritten. The other listener setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
        // The base unbind runs before the unbound listener, so the listener sees the holder after
        // the base class has finished its own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onUnbind(OnModelUnboundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
        // Here the listener is told first and the base handler second, the reverse of the order
        // used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth,
            final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Passes the visible percentages and pixel sizes to the listener unchanged, then to
            // the base handler.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
        // The property setters share one pattern: flag the mutation, store the value through the
        // base setter and return this. The no-argument method of the same name reads the value
        // back.
        onMutation();
        super.setChapterName(chapterName);
        return this;
    }

    public String chapterName() {
        // Reads through the base getter, so the value returned is whatever the base model holds,
        // including null after reset.
        return super.getChapterName();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ chapterId(String chapterId) {
        onMutation();
        super.setChapterId(chapterId);
        return this;
    }

    public String chapterId() {
        return super.getChapterId();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
        onMutation();
        super.setChapterOrder(chapterOrder);
        return this;
    }

    public int chapterOrder() {
        return super.getChapterOrder();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ progress(float progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public float progress() {
        return super.getProgress();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ totalPages(int totalPages) {
        onMutation();
        super.setTotalPages(totalPages);
        return this;
    }

    public int totalPages() {
        return super.getTotalPages();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ currentChapter(boolean currentChapter) {
        onMutation();
        super.setCurrentChapter(currentChapter);
        return this;
    }

    public boolean currentChapter() {
        return super.getCurrentChapter();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ lastRead(Date lastRead) {
        onMutation();
        super.setLastRead(lastRead);
        return this;
    }

    public Date lastRead() {
        return super.getLastRead();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ isNextChapter(boolean isNextChapter) {
        onMutation();
        // These four flags are written straight to the base class's fields rather than through
        // setters. Their readers below read the fields directly.
        this.isNextChapter = isNextChapter;
        return this;
    }

    public boolean isNextChapter() {
        return isNextChapter;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ isLastCell(boolean isLastCell) {
        onMutation();
        this.isLastCell = isLastCell;
        return this;
    }

    public boolean isLastCell() {
        return isLastCell;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ hideBottomDivider(boolean hideBottomDivider) {
        onMutation();
        this.hideBottomDivider = hideBottomDivider;
        return this;
    }

    public boolean hideBottomDivider() {
        return hideBottomDivider;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ clickable(boolean clickable) {
        onMutation();
        this.clickable = clickable;
        return this;
    }

    public boolean clickable() {
        return clickable;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
            final OnModelClickListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
        onMutation();
        // A model-aware listener is wrapped into a View.OnClickListener for the base class. A null
        // passes through as null, so clearing the listener leaves the cell with none rather than
        // with a wrapper around null.
        if (onChapterCellClickListener == null) {
            super.setOnChapterCellClickListener(null);
        } else {
            super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
        }
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
            View.OnClickListener onChapterCellClickListener) {
        onMutation();
        // The plain listener is stored without wrapping, so the getter below returns exactly this
        // object. After the other overload, the getter returns the wrapper instead.
        super.setOnChapterCellClickListener(onChapterCellClickListener);
        return this;
    }

    public View.OnClickListener onChapterCellClickListener() {
        // The returned listener is the one the base model holds, wrapped or not, depending on
        // which overload set it last.
        return super.getOnChapterCellClickListener();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ chapterState(ChapterCellStates chapterState) {
        onMutation();
        super.setChapterState(chapterState);
        return this;
    }

    public ChapterCellStates chapterState() {
        return super.getChapterState();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ countryClubChapterState(CountryClubChapterCellStates countryClubChapterState) {
        onMutation();
        super.setCountryClubChapterState(countryClubChapterState);
        return this;
    }

    public CountryClubChapterCellStates countryClubChapterState() {
        return super.getCountryClubChapterState();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(long id) {
        // The id, layout, span, show and hide overrides only delegate to the base class and return
        // this, so a chain keeps access to this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder createNewHolder(
            ViewParent parent) {
        // Builds a fresh holder on every call, and the parent is not used.
        return new StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder();
    }

    @Override
    public StoreChapterCellWithoutThumbnailEpoxyModel_ reset() {
        // Puts every listener and property back to its default of null, 0, 0f or false, so a
        // reused model starts blank. The base class then clears its own state last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setChapterName(null);
        super.setChapterId(null);
        super.setChapterOrder(0);
        super.setProgress(0f);
        super.setTotalPages(0);
        super.setCurrentChapter(false);
        super.setLastRead(null);
        isNextChapter = false;
        isLastCell = false;
        hideBottomDivider = false;
        clickable = false;
        super.setOnChapterCellClickListener(null);
        super.setChapterState(null);
        super.setCountryClubChapterState(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific: identity, type, base properties, then each
        // field in turn. The first mismatch returns false.
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreChapterCellWithoutThumbnailEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StoreChapterCellWithoutThumbnailEpoxyModel_ that = (StoreChapterCellWithoutThumbnailEpoxyModel_) o;
        // Listeners are compared only by whether they are set. Swapping one non-null listener for
        // another leaves two models equal, so that swap alone does not mark the row as changed
        // when lists are compared.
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
        // Strings, dates and state values match when both are null or when equals holds. For
        // example, two rows named "Ch 1" with null chapter ids are equal on these two checks.
        if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
            return false;
        }
        if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
            return false;
        }
        if (getChapterOrder() != that.getChapterOrder()) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells -0.0f apart from +0.0f, unlike ==.
        if (Float.compare(that.getProgress(), getProgress()) != 0) {
            return false;
        }
        if (getTotalPages() != that.getTotalPages()) {
            return false;
        }
        if (getCurrentChapter() != that.getCurrentChapter()) {
            return false;
        }
        if (getLastRead() != null ? !getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) {
            return false;
        }
        if (isNextChapter != that.isNextChapter) {
            return false;
        }
        if (isLastCell != that.isLastCell) {
            return false;
        }
        if (hideBottomDivider != that.hideBottomDivider) {
            return false;
        }
        if (clickable != that.clickable) {
            return false;
        }
        // As with the lifecycle hooks, only whether a click listener is present affects equality,
        // not which one it is.
        if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
            return false;
        }
        if (getChapterState() != null ? !getChapterState().equals(that.getChapterState()) : that.getChapterState() != null) {
            return false;
        }
        if (getCountryClubChapterState() != null ? !getCountryClubChapterState().equals(that.getCountryClubChapterState()) : that.getCountryClubChapterState() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field that equals compares into the base hash with the usual multiply-by-31
        // step. Each listener adds only 1 when set or 0 when unset, to match equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
        result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
        result = 31 * result + getChapterOrder();
        // Because -0.0f != +0.0f is false, both zeros hash to 0, which keeps equal models with
        // equal hashes. For example, a progress of 0.5f adds Float.floatToIntBits(0.5f), which is
        // 1056964608.
        result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
        result = 31 * result + getTotalPages();
        result = 31 * result + (getCurrentChapter() ? 1 : 0);
        // A null date, name, id or state adds 0, as a false flag does.
        result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
        result = 31 * result + (isNextChapter ? 1 : 0);
        result = 31 * result + (isLastCell ? 1 : 0);
        result = 31 * result + (hideBottomDivider ? 1 : 0);
        result = 31 * result + (clickable ? 1 : 0);
        result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
        result = 31 * result + (getChapterState() != null ? getChapterState().hashCode() : 0);
        result = 31 * result + (getCountryClubChapterState() != null ? getCountryClubChapterState().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the display properties and the click listener but not the four lifecycle
        // listeners, then appends the base model's own description.
        return "StoreChapterCellWithoutThumbnailEpoxyModel_{" +
                "chapterName=" + getChapterName() +
                ", chapterId=" + getChapterId() +
                ", chapterOrder=" + getChapterOrder() +
                ", progress=" + getProgress() +
                ", totalPages=" + getTotalPages() +
                ", currentChapter=" + getCurrentChapter() +
                ", lastRead=" + getLastRead() +
                ", isNextChapter=" + isNextChapter +
                ", isLastCell=" + isLastCell +
                ", hideBottomDivider=" + hideBottomDivider +
                ", clickable=" + clickable +
                ", onChapterCellClickListener=" + getOnChapterCellClickListener() +
                ", chapterState=" + getChapterState() +
                ", countryClubChapterState=" + getCountryClubChapterState() +
                "}" + super.toString();
    }
}
