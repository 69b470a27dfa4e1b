package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BannerItemSkeletonEpoxyModelBuilder {
  BannerItemSkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  BannerItemSkeletonEpoxyModelBuilder id(long id);

  BannerItemSkeletonEpoxyModelBuilder id(Number... ids);

  BannerItemSkeletonEpoxyModelBuilder id(long id1, long id2);

  BannerItemSkeletonEpoxyModelBuilder id(CharSequence key);

  BannerItemSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerItemSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  BannerItemSkeletonEpoxyModelBuilder layout(int layoutRes);

  BannerItemSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BannerItemSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<BannerItemSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  BannerItemSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerItemSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  BannerItemSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerItemSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  BannerItemSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerItemSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);
}
