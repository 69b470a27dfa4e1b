/*
 * Declares the chainable configuration calls for the thumbnail-less variant of the
 * downloaded-chapter cell. Each call returns the builder itself, so setup reads as a single chain.
 * Compared with the thumbnail cell, it has the same text, progress, click and divider settings but
 * no thumbnail.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate an epoxy model
 */
@EpoxyBuildScope
public interface DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder {

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder chapterId(String chapterId);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

  /**
   * A boxed Float, so callers may pass null to leave the progress unset.
   */
  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder readingProgress(Float readingProgress);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder dayLeft(String dayLeft);

  /**
   * The click handler is a Kotlin function that receives the clicked View and returns Unit.
   */
  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder onCellClickListener(
      Function1<? super View, Unit> onCellClickListener);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder hideDivider(boolean hideDivider);

  /**
   * These overloads offer several ways to form the model's stable id: from one or two numbers,
   * from string keys, or from a key combined with a number.
   */
  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(long id);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(long id1, long id2);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, long id);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each lifecycle listener is typed to the concrete model class, so the callback receives the
   * fully typed model and its data-binding holder.
   */
  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
