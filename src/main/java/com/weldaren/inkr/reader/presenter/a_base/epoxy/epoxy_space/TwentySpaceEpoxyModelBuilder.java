package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TwentySpaceEpoxyModelBuilder {
  TwentySpaceEpoxyModelBuilder color(String color);

  TwentySpaceEpoxyModelBuilder id(long id);

  TwentySpaceEpoxyModelBuilder id(Number... ids);

  TwentySpaceEpoxyModelBuilder id(long id1, long id2);

  TwentySpaceEpoxyModelBuilder id(CharSequence key);

  TwentySpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TwentySpaceEpoxyModelBuilder id(CharSequence key, long id);

  TwentySpaceEpoxyModelBuilder layout(int layoutRes);

  TwentySpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TwentySpaceEpoxyModelBuilder onBind(OnModelBoundListener<TwentySpaceEpoxyModel_, TwentySpaceEpoxyModel.ViewHolder> listener);

  TwentySpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TwentySpaceEpoxyModel_, TwentySpaceEpoxyModel.ViewHolder> listener);

  TwentySpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwentySpaceEpoxyModel_, TwentySpaceEpoxyModel.ViewHolder> listener);

  TwentySpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TwentySpaceEpoxyModel_, TwentySpaceEpoxyModel.ViewHolder> listener);
}
