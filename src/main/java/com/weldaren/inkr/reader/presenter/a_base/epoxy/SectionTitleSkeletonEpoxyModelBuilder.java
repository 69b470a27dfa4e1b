package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SectionTitleSkeletonEpoxyModelBuilder {
  SectionTitleSkeletonEpoxyModelBuilder id(long id);

  SectionTitleSkeletonEpoxyModelBuilder id(Number... ids);

  SectionTitleSkeletonEpoxyModelBuilder id(long id1, long id2);

  SectionTitleSkeletonEpoxyModelBuilder id(CharSequence key);

  SectionTitleSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  SectionTitleSkeletonEpoxyModelBuilder layout(int layoutRes);

  SectionTitleSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SectionTitleSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<SectionTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SectionTitleSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SectionTitleSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SectionTitleSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
