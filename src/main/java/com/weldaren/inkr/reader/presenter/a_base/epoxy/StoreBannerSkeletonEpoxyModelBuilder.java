package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StoreBannerSkeletonEpoxyModelBuilder {
  StoreBannerSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  StoreBannerSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  StoreBannerSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  StoreBannerSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener);

  StoreBannerSkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  StoreBannerSkeletonEpoxyModelBuilder id(long id);

  StoreBannerSkeletonEpoxyModelBuilder id(Number... ids);

  StoreBannerSkeletonEpoxyModelBuilder id(long id1, long id2);

  StoreBannerSkeletonEpoxyModelBuilder id(CharSequence key);

  StoreBannerSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreBannerSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  StoreBannerSkeletonEpoxyModelBuilder layout(int layoutRes);

  StoreBannerSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
