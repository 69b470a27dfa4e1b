/*
 * Declares the chainable configuration surface for the style 2 banner skeleton model: six id
 * forms, the layout, item width, span size override and four listener setters. Each method returns
 * the builder so calls can be chained. The listener types pair
 * BannerCardItemStyle2SkeletonEpoxyModel_ with BaseSkeletonEpoxyModel.ViewHolder, so callbacks
 * receive that shared holder type.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The Epoxy scope marker limits which builder receivers are implicitly reachable inside nested
 * Kotlin build blocks.
 */
@EpoxyBuildScope
public interface BannerCardItemStyle2SkeletonEpoxyModelBuilder {

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(long id);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(long id1, long id2);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder id(Number... ids);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Item width is the only card-specific value this builder exposes; the rest is id, layout, span
   * and listener setup.
   */
  BannerCardItemStyle2SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<BannerCardItemStyle2SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelBound);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BannerCardItemStyle2SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelUnbound);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCardItemStyle2SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChanged);

  BannerCardItemStyle2SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCardItemStyle2SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChanged);
}
