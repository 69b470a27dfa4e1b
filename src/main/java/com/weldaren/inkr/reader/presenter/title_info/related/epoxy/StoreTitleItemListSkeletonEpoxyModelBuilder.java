package com.weldaren.inkr.reader.presenter.title_info.related.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface StoreTitleItemListSkeletonEpoxyModelBuilder {
  StoreTitleItemListSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreTitleItemListSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreTitleItemListSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreTitleItemListSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreTitleItemListSkeletonEpoxyModelBuilder itemWidth(Integer itemWidth);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(long id);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(Number... ids);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(long id1, long id2);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(CharSequence key);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreTitleItemListSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  StoreTitleItemListSkeletonEpoxyModelBuilder layout(int layoutRes);

  StoreTitleItemListSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
