package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProminentSkeletonEpoxyModelBuilder {
  ProminentSkeletonEpoxyModelBuilder id(long id);

  ProminentSkeletonEpoxyModelBuilder id(Number... ids);

  ProminentSkeletonEpoxyModelBuilder id(long id1, long id2);

  ProminentSkeletonEpoxyModelBuilder id(CharSequence key);

  ProminentSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProminentSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  ProminentSkeletonEpoxyModelBuilder layout(int layoutRes);

  ProminentSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProminentSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<ProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ProminentSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<ProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ProminentSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ProminentSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
