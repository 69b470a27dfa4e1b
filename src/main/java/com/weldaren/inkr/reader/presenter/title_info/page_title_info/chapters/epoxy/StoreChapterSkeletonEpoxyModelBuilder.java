package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface StoreChapterSkeletonEpoxyModelBuilder {
  StoreChapterSkeletonEpoxyModelBuilder id(long id);

  StoreChapterSkeletonEpoxyModelBuilder id(Number... ids);

  StoreChapterSkeletonEpoxyModelBuilder id(long id1, long id2);

  StoreChapterSkeletonEpoxyModelBuilder id(CharSequence key);

  StoreChapterSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreChapterSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  StoreChapterSkeletonEpoxyModelBuilder layout(int layoutRes);

  StoreChapterSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StoreChapterSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreChapterSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreChapterSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreChapterSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreChapterSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  StoreChapterSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
