/*
 * Declares the chained-setter interface for building the chapter cell model without a thumbnail,
 * where every method returns the builder so calls can be strung together. Its setters mirror those
 * of the thumbnail model above, minus chapterThumbnail and plus the isLastCell, isNextChapter and
 * hideBottomDivider flags.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithoutThumbnailEpoxyModel;

import java.util.Date;

@EpoxyBuildScope
public interface ChapterCellWithoutThumbnailEpoxyModelBuilder {

    /**
     * The id overloads take a number, several numbers, or string keys optionally combined with a
     * number; Epoxy reduces each form to the model's single long id, which it uses to match models
     * between builds, so ids must be unique within a controller.
     */
    ChapterCellWithoutThumbnailEpoxyModelBuilder id(long id);

    ChapterCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

    ChapterCellWithoutThumbnailEpoxyModelBuilder id(long id1,
            long id2);

    ChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key);

    ChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    ChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key,
            long id);

    /**
     * Selects the layout resource inflated for this cell.
     */
    ChapterCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

    /**
     * The lifecycle listeners are typed with the generated model and its view holder, so callbacks
     * receive the concrete model rather than a base type.
     */
    ChapterCellWithoutThumbnailEpoxyModelBuilder onBind(
            OnModelBoundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener
    );

    ChapterCellWithoutThumbnailEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener
    );

    ChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener
    );

    ChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener
    );

    ChapterCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

    ChapterCellWithoutThumbnailEpoxyModelBuilder chapterId(String chapterId);

    ChapterCellWithoutThumbnailEpoxyModelBuilder chapterOrder(int chapterOrder);

    ChapterCellWithoutThumbnailEpoxyModelBuilder progress(float progress);

    ChapterCellWithoutThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

    ChapterCellWithoutThumbnailEpoxyModelBuilder totalPages(int totalPages);

    ChapterCellWithoutThumbnailEpoxyModelBuilder lastRead(Date lastRead);

    ChapterCellWithoutThumbnailEpoxyModelBuilder isLastCell(boolean isLastCell);

    ChapterCellWithoutThumbnailEpoxyModelBuilder clickable(boolean clickable);

    ChapterCellWithoutThumbnailEpoxyModelBuilder isNextChapter(boolean isNextChapter);

    ChapterCellWithoutThumbnailEpoxyModelBuilder hideBottomDivider(boolean hideBottomDivider);

    /**
     * Of the two click overloads, the model-aware form gives the callback the model and view
     * holder along with the click, while the plain form receives only the clicked view.
     */
    ChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            OnModelClickListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener);

    ChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            View.OnClickListener onChapterCellClickListener);

    ChapterCellWithoutThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterState);

    ChapterCellWithoutThumbnailEpoxyModelBuilder countryClubChapterState(
            CountryClubChapterCellStates countryClubChapterState);

    /**
     * Lets a grid layout ask this model how many spans its cell should occupy.
     */
    ChapterCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
