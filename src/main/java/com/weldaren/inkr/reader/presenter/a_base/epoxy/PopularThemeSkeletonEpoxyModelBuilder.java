package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PopularThemeSkeletonEpoxyModelBuilder {
  PopularThemeSkeletonEpoxyModelBuilder id(long id);

  PopularThemeSkeletonEpoxyModelBuilder id(Number... ids);

  PopularThemeSkeletonEpoxyModelBuilder id(long id1, long id2);

  PopularThemeSkeletonEpoxyModelBuilder id(CharSequence key);

  PopularThemeSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PopularThemeSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  PopularThemeSkeletonEpoxyModelBuilder layout(int layoutRes);

  PopularThemeSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PopularThemeSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<PopularThemeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  PopularThemeSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<PopularThemeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  PopularThemeSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularThemeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  PopularThemeSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularThemeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
