package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SixteenSpaceEpoxyModelBuilder {
  SixteenSpaceEpoxyModelBuilder color(String color);

  SixteenSpaceEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  SixteenSpaceEpoxyModelBuilder id(long id);

  SixteenSpaceEpoxyModelBuilder id(Number... ids);

  SixteenSpaceEpoxyModelBuilder id(long id1, long id2);

  SixteenSpaceEpoxyModelBuilder id(CharSequence key);

  SixteenSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SixteenSpaceEpoxyModelBuilder id(CharSequence key, long id);

  SixteenSpaceEpoxyModelBuilder layout(int layoutRes);

  SixteenSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SixteenSpaceEpoxyModelBuilder onBind(OnModelBoundListener<SixteenSpaceEpoxyModel_, SixteenSpaceEpoxyModel.ViewHolder> listener);

  SixteenSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<SixteenSpaceEpoxyModel_, SixteenSpaceEpoxyModel.ViewHolder> listener);

  SixteenSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SixteenSpaceEpoxyModel_, SixteenSpaceEpoxyModel.ViewHolder> listener);

  SixteenSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SixteenSpaceEpoxyModel_, SixteenSpaceEpoxyModel.ViewHolder> listener);
}
