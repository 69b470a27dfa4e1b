package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ThirtyTwoSpaceEpoxyModelBuilder {
  ThirtyTwoSpaceEpoxyModelBuilder color(String color);

  ThirtyTwoSpaceEpoxyModelBuilder id(long id);

  ThirtyTwoSpaceEpoxyModelBuilder id(Number... ids);

  ThirtyTwoSpaceEpoxyModelBuilder id(long id1, long id2);

  ThirtyTwoSpaceEpoxyModelBuilder id(CharSequence key);

  ThirtyTwoSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ThirtyTwoSpaceEpoxyModelBuilder id(CharSequence key, long id);

  ThirtyTwoSpaceEpoxyModelBuilder layout(int layoutRes);

  ThirtyTwoSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ThirtyTwoSpaceEpoxyModelBuilder onBind(OnModelBoundListener<ThirtyTwoSpaceEpoxyModel_, ThirtyTwoSpaceEpoxyModel.ViewHolder> listener);

  ThirtyTwoSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<ThirtyTwoSpaceEpoxyModel_, ThirtyTwoSpaceEpoxyModel.ViewHolder> listener);

  ThirtyTwoSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThirtyTwoSpaceEpoxyModel_, ThirtyTwoSpaceEpoxyModel.ViewHolder> listener);

  ThirtyTwoSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThirtyTwoSpaceEpoxyModel_, ThirtyTwoSpaceEpoxyModel.ViewHolder> listener);
}
