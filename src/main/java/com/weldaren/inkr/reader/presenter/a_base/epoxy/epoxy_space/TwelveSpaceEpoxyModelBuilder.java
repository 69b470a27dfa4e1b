package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TwelveSpaceEpoxyModelBuilder {
  TwelveSpaceEpoxyModelBuilder color(String color);

  TwelveSpaceEpoxyModelBuilder id(long id);

  TwelveSpaceEpoxyModelBuilder id(Number... ids);

  TwelveSpaceEpoxyModelBuilder id(long id1, long id2);

  TwelveSpaceEpoxyModelBuilder id(CharSequence key);

  TwelveSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TwelveSpaceEpoxyModelBuilder id(CharSequence key, long id);

  TwelveSpaceEpoxyModelBuilder layout(int layoutRes);

  TwelveSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TwelveSpaceEpoxyModelBuilder onBind(OnModelBoundListener<TwelveSpaceEpoxyModel_, TwelveSpaceEpoxyModel.ViewHolder> listener);

  TwelveSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TwelveSpaceEpoxyModel_, TwelveSpaceEpoxyModel.ViewHolder> listener);

  TwelveSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwelveSpaceEpoxyModel_, TwelveSpaceEpoxyModel.ViewHolder> listener);

  TwelveSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TwelveSpaceEpoxyModel_, TwelveSpaceEpoxyModel.ViewHolder> listener);
}
