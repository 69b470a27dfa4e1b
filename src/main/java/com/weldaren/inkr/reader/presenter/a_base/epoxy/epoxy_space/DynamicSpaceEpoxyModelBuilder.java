package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DynamicSpaceEpoxyModelBuilder {
  DynamicSpaceEpoxyModelBuilder space(Integer space);

  DynamicSpaceEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  DynamicSpaceEpoxyModelBuilder id(long id);

  DynamicSpaceEpoxyModelBuilder id(Number... ids);

  DynamicSpaceEpoxyModelBuilder id(long id1, long id2);

  DynamicSpaceEpoxyModelBuilder id(CharSequence key);

  DynamicSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DynamicSpaceEpoxyModelBuilder id(CharSequence key, long id);

  DynamicSpaceEpoxyModelBuilder layout(int layoutRes);

  DynamicSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DynamicSpaceEpoxyModelBuilder onBind(OnModelBoundListener<DynamicSpaceEpoxyModel_, DynamicSpaceEpoxyModel.ViewHolder> listener);

  DynamicSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<DynamicSpaceEpoxyModel_, DynamicSpaceEpoxyModel.ViewHolder> listener);

  DynamicSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicSpaceEpoxyModel_, DynamicSpaceEpoxyModel.ViewHolder> listener);

  DynamicSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicSpaceEpoxyModel_, DynamicSpaceEpoxyModel.ViewHolder> listener);
}
