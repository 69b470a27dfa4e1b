package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BannerCardItemStyle1SkeletonEpoxyModelBuilder {
  BannerCardItemStyle1SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(long id);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(Number... ids);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(long id1, long id2);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder layout(int layoutRes);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder onBind(OnModelBoundListener<BannerCardItemStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCardItemStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCardItemStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCardItemStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
