/*
 * Declares the chainable builder surface for the chapter header skeleton model: id, layout, span
 * size and the four lifecycle listener setters, with no data properties. Each method returns the
 * builder, so calls can be chained inside an Epoxy build block.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * The build-scope annotation keeps nested builder blocks from calling an outer builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface StoreChapterHeaderSkeletonEpoxyModelBuilder {

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(long id);

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(Number... ids);

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(long id1, long id2);

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(CharSequence key);

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreChapterHeaderSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  StoreChapterHeaderSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed with the shared skeleton ViewHolder, not a header-specific holder.
   */
  StoreChapterHeaderSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreChapterHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelBound);

  StoreChapterHeaderSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreChapterHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelUnbound);

  StoreChapterHeaderSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChanged);

  StoreChapterHeaderSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChanged);

  /**
   * Passing a span size callback overrides the number of grid spans the skeleton occupies.
   */
  StoreChapterHeaderSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
