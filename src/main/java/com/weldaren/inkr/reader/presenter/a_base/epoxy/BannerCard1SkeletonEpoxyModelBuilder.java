package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BannerCard1SkeletonEpoxyModelBuilder {
  BannerCard1SkeletonEpoxyModelBuilder id(long id);

  BannerCard1SkeletonEpoxyModelBuilder id(Number... ids);

  BannerCard1SkeletonEpoxyModelBuilder id(long id1, long id2);

  BannerCard1SkeletonEpoxyModelBuilder id(CharSequence key);

  BannerCard1SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerCard1SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  BannerCard1SkeletonEpoxyModelBuilder layout(int layoutRes);

  BannerCard1SkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BannerCard1SkeletonEpoxyModelBuilder onBind(OnModelBoundListener<BannerCard1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCard1SkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCard1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCard1SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCard1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BannerCard1SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCard1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
