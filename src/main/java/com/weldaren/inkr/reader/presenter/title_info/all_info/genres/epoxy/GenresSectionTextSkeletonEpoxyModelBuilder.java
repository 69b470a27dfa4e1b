package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface GenresSectionTextSkeletonEpoxyModelBuilder {
  GenresSectionTextSkeletonEpoxyModelBuilder id(long id);

  GenresSectionTextSkeletonEpoxyModelBuilder id(Number... ids);

  GenresSectionTextSkeletonEpoxyModelBuilder id(long id1, long id2);

  GenresSectionTextSkeletonEpoxyModelBuilder id(CharSequence key);

  GenresSectionTextSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenresSectionTextSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  GenresSectionTextSkeletonEpoxyModelBuilder layout(int layoutRes);

  GenresSectionTextSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GenresSectionTextSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<GenresSectionTextSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  GenresSectionTextSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<GenresSectionTextSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  GenresSectionTextSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenresSectionTextSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  GenresSectionTextSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenresSectionTextSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
