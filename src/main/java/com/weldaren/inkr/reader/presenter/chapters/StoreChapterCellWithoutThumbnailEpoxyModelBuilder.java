/*
 * Declares the chained setters a caller uses to describe one chapter row without a thumbnail
 * before adding it to a list. The setters cover the row's identity, layout, lifecycle listeners,
 * chapter display data, flags and click handling. Every method returns the builder itself, so
 * calls can be strung together. StoreChapterCellWithoutThumbnailEpoxyModel_ is the class that
 * implements it. The @EpoxyBuildScope marker sets the interface up as a Kotlin builder-DSL scope,
 * which keeps calls inside a nested builder block from resolving against an outer builder.
 */
package com.weldaren.inkr.reader.presenter.chapters;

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

import java.util.Date;

/**
 * A builder interface for {@link StoreChapterCellWithoutThumbnailEpoxyModel_}
 */
@EpoxyBuildScope
public interface StoreChapterCellWithoutThumbnailEpoxyModelBuilder {

    /**
     * Each id overload sets the identity Epoxy uses to match this row across list updates. The
     * same chapter must yield the same id on every build, or its row is treated as removed and
     * re-added.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(long id);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(long id, long id2);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * The key forms join several parts into one id, so rows built from different keys do not
     * collide even when a numeric part repeats.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

    /**
     * The four listener setters receive the concrete model and its holder, so a callback can read
     * the row's properties when it is bound, unbound or changes visibility.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onBind(OnModelBoundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder chapterId(String chapterId);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder chapterOrder(int chapterOrder);

    /**
     * The implementing class diffs progress with Float.compare and totalPages by plain int
     * equality.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder progress(float progress);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder totalPages(int totalPages);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder lastRead(Date lastRead);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder isNextChapter(boolean isNextChapter);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder isLastCell(boolean isLastCell);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder hideBottomDivider(boolean hideBottomDivider);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder clickable(boolean clickable);

    /**
     * This click form receives the model and holder along with the clicked view; it is stored
     * wrapped, while the View.OnClickListener form below is stored as given.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            OnModelClickListener<StoreChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
            View.OnClickListener onChapterCellClickListener);

    /**
     * Both state values are compared with equals when rows are diffed, and null on both sides
     * counts as unchanged.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterState);

    StoreChapterCellWithoutThumbnailEpoxyModelBuilder countryClubChapterState(CountryClubChapterCellStates countryClubChapterState);

    /**
     * Lets a grid layout give this row a span other than the default.
     */
    StoreChapterCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
