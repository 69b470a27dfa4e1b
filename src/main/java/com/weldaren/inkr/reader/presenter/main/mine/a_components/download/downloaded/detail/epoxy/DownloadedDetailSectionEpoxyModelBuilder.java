/*
 * Declares the chained setters a controller uses to configure the downloaded-detail section model:
 * identity, layout, lifecycle and visibility listeners, the sort title, the sort click handler,
 * chapter count and span size. Each method returns the builder itself, so calls can be chained in
 * any order.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope annotation limits, inside Kotlin builder lambdas, which enclosing builder's
 * methods can be called without naming their receiver.
 */
@EpoxyBuildScope
public interface DownloadedDetailSectionEpoxyModelBuilder {
  DownloadedDetailSectionEpoxyModelBuilder id(long id);

  DownloadedDetailSectionEpoxyModelBuilder id(long id1, long id2);

  DownloadedDetailSectionEpoxyModelBuilder id(CharSequence key);

  DownloadedDetailSectionEpoxyModelBuilder id(CharSequence key, long id);

  DownloadedDetailSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadedDetailSectionEpoxyModelBuilder id(Number... ids);

  DownloadedDetailSectionEpoxyModelBuilder layout(int layoutRes);

  DownloadedDetailSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadedDetailSectionEpoxyModel_, DownloadedDetailSectionEpoxyModel.ViewHolder> onModelBoundListener);

  DownloadedDetailSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadedDetailSectionEpoxyModel_, DownloadedDetailSectionEpoxyModel.ViewHolder> onModelUnboundListener);

  DownloadedDetailSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailSectionEpoxyModel_, DownloadedDetailSectionEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  DownloadedDetailSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailSectionEpoxyModel_, DownloadedDetailSectionEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  DownloadedDetailSectionEpoxyModelBuilder sortedByTitle(String sortedByTitle);

  /**
   * Takes a plain View click listener, which gets only the clicked view.
   */
  DownloadedDetailSectionEpoxyModelBuilder onSortedClicked(View.OnClickListener listener);

  /**
   * This overload's listener also receives the model, its holder, the clicked view and the adapter
   * position.
   */
  DownloadedDetailSectionEpoxyModelBuilder onSortedClicked(
      OnModelClickListener<DownloadedDetailSectionEpoxyModel_, DownloadedDetailSectionEpoxyModel.ViewHolder> listener);

  /**
   * A primitive int, so the count can't be null; no lower bound is declared here.
   */
  DownloadedDetailSectionEpoxyModelBuilder numberOfChapters(int numberOfChapters);

  /**
   * Sets a callback that decides the item's span in a grid, with the same chained return as the
   * other setters.
   */
  DownloadedDetailSectionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
