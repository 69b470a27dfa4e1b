/*
 * Declares the chainable setters that an Epoxy controller calls to configure a
 * DownloadedDetailCellWithThumbnailEpoxyModel_, a list cell whose holder is a data-binding holder.
 * The listener, id, layout and span size setters match the other builders in this package. The
 * remaining setters carry the cell's content: a chapter thumbnail, chapter id and name, reading
 * progress, a day-left string, a click callback and a divider flag. Every method returns the
 * builder, so a cell is configured in one chained expression.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set properties on models.
 *
 * @see DownloadedDetailCellWithThumbnailEpoxyModel_
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface DownloadedDetailCellWithThumbnailEpoxyModelBuilder {

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(long id);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(long id1, long id2);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(CharSequence key);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(CharSequence key, long id);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder id(Number... ids);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder layout(int layoutRes);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder chapterThumbnail(
            ChapterThumbnail chapterThumbnail);

    /**
     * The callback is a Kotlin function that receives the clicked View and returns Unit, so it can
     * be passed as a Kotlin lambda.
     */
    DownloadedDetailCellWithThumbnailEpoxyModelBuilder onCellClickListener(
            Function1<? super View, Unit> onCellClickListener);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder chapterId(String chapterId);

    DownloadedDetailCellWithThumbnailEpoxyModelBuilder chapterName(String chapterName);

    /**
     * Takes a boxed Float, so null is a legal value as well as any number.
     */
    DownloadedDetailCellWithThumbnailEpoxyModelBuilder readingProgress(
            Float readingProgress);

    /**
     * Passed as a String, so the caller formats the value before it reaches the cell.
     */
    DownloadedDetailCellWithThumbnailEpoxyModelBuilder dayLeft(String dayLeft);

    /**
     * A primitive boolean, so the flag is always either true or false and cannot be left null.
     */
    DownloadedDetailCellWithThumbnailEpoxyModelBuilder hideDivider(
            boolean hideDivider);
}
