package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface CreatorDetailSkeletonEpoxyModelBuilder {
  CreatorDetailSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<CreatorDetailSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  CreatorDetailSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<CreatorDetailSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  CreatorDetailSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreatorDetailSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  CreatorDetailSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreatorDetailSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  CreatorDetailSkeletonEpoxyModelBuilder id(long id);

  CreatorDetailSkeletonEpoxyModelBuilder id(Number... ids);

  CreatorDetailSkeletonEpoxyModelBuilder id(long id1, long id2);

  CreatorDetailSkeletonEpoxyModelBuilder id(CharSequence key);

  CreatorDetailSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CreatorDetailSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  CreatorDetailSkeletonEpoxyModelBuilder layout(int layoutRes);

  CreatorDetailSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
