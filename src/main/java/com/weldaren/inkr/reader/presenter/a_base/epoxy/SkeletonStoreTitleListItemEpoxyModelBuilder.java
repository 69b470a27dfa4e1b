package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SkeletonStoreTitleListItemEpoxyModelBuilder {
  SkeletonStoreTitleListItemEpoxyModelBuilder id(long id);

  SkeletonStoreTitleListItemEpoxyModelBuilder id(Number... ids);

  SkeletonStoreTitleListItemEpoxyModelBuilder id(long id1, long id2);

  SkeletonStoreTitleListItemEpoxyModelBuilder id(CharSequence key);

  SkeletonStoreTitleListItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SkeletonStoreTitleListItemEpoxyModelBuilder id(CharSequence key, long id);

  SkeletonStoreTitleListItemEpoxyModelBuilder layout(int layoutRes);

  SkeletonStoreTitleListItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SkeletonStoreTitleListItemEpoxyModelBuilder onBind(OnModelBoundListener<SkeletonStoreTitleListItemEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SkeletonStoreTitleListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<SkeletonStoreTitleListItemEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SkeletonStoreTitleListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkeletonStoreTitleListItemEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SkeletonStoreTitleListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkeletonStoreTitleListItemEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
