package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EighteenSpaceEpoxyModelBuilder {
  EighteenSpaceEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  EighteenSpaceEpoxyModelBuilder color(String color);

  EighteenSpaceEpoxyModelBuilder id(long id);

  EighteenSpaceEpoxyModelBuilder id(Number... ids);

  EighteenSpaceEpoxyModelBuilder id(long id1, long id2);

  EighteenSpaceEpoxyModelBuilder id(CharSequence key);

  EighteenSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EighteenSpaceEpoxyModelBuilder id(CharSequence key, long id);

  EighteenSpaceEpoxyModelBuilder layout(int layoutRes);

  EighteenSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EighteenSpaceEpoxyModelBuilder onBind(OnModelBoundListener<EighteenSpaceEpoxyModel_, EighteenSpaceEpoxyModel.ViewHolder> listener);

  EighteenSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<EighteenSpaceEpoxyModel_, EighteenSpaceEpoxyModel.ViewHolder> listener);

  EighteenSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EighteenSpaceEpoxyModel_, EighteenSpaceEpoxyModel.ViewHolder> listener);

  EighteenSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EighteenSpaceEpoxyModel_, EighteenSpaceEpoxyModel.ViewHolder> listener);
}
