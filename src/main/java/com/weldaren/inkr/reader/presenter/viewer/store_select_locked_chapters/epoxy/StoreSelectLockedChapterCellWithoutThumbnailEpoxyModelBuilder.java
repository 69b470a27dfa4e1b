/*
 * Declares the chainable setters for configuring a locked-chapter selection row without a
 * thumbnail in an Epoxy list. Every method returns this builder type, so data fields, listeners
 * and lifecycle callbacks can be set in one fluent expression. The model-aware listener generics
 * pair the concrete model class with the ViewHolder nested in
 * StoreChapterCellWithoutThumbnailEpoxyModel. @EpoxyBuildScope marks it as an Epoxy Kotlin DSL
 * scope, which stops nested builder blocks from implicitly calling an outer builder's setters.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithoutThumbnailEpoxyModel;

import java.util.Date;

/**
 * A builder interface to generate {@link StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_} objects.
 */
@EpoxyBuildScope
public interface StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder {

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence id);

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(long id);

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(long id1, long id2);

    /**
     * Set a unique id
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

    /**
     * Current chapter cell state
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterState);
    /**
     * Data setters from here on only record values on the model; none of them check ranges or
     * nullness in this interface.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder chapterId(String chapterId);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder chapterOrder(int chapterOrder);

    /**
     * The price is a boxed Integer rather than int, so callers may pass null where the other
     * numeric setters require a value.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder coinPrice(Integer coinPrice);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder isNextChapter(boolean isNextChapter);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder isLastCell(boolean isLastCell);

    /**
     * Takes a reference type, so a null Date is expressible here, unlike the primitive flags
     * around it.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder lastRead(Date lastRead);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder totalPages(int totalPages);

    /**
     * A plain float with no declared bounds; any scale, such as 0 to 1 or a page fraction, is set
     * by the model, not enforced here.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder progress(float progress);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder hideBottomDivider(boolean hideBottomDivider);

    /**
     * Click listener
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            OnModelClickListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener
    );
    /**
     * Click listener
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            View.OnClickListener listener
    );

    /**
     * Model-aware overload: the callback gets the model and its bound ViewHolder along with the
     * check event, not just the CompoundButton.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onCheckChangeListener(OnModelCheckedChangeListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onCheckedChangeListener);

    /**
     * Plain Android overload, for callers that only need the button and its new checked state.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder clickable(boolean clickable);

    /**
     * Kept separate from isSelectedChapter, so the checkbox state and the selected-chapter flag
     * can differ for the same row.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder isChecked(boolean isChecked);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder isSelectedChapter(boolean isSelectedChapter);

    /**
     * Takes an Android layout resource id for the row view, in place of the model's default
     * layout.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

    /**
     * Called with the model and ViewHolder when Epoxy binds this row; onUnbind below is its
     * counterpart when the view is released.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onBind(
            OnModelBoundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener);

    /**
     * Receives visibility state changes for the row; onVisibilityChanged below reports visible
     * size and percentages instead.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    /**
     * Lets a grid layout ask this model for its column span per position, overriding the default
     * span.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * A second, separate state type from chapterState above; the two setters do not replace each
     * other.
     */
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder countryClubChapterState(
            CountryClubChapterCellStates countryClubChapterState
    );
}
