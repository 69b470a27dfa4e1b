package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TwentyEightSpaceEpoxyModelBuilder {
  TwentyEightSpaceEpoxyModelBuilder id(long id);

  TwentyEightSpaceEpoxyModelBuilder id(Number... ids);

  TwentyEightSpaceEpoxyModelBuilder id(long id1, long id2);

  TwentyEightSpaceEpoxyModelBuilder id(CharSequence key);

  TwentyEightSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TwentyEightSpaceEpoxyModelBuilder id(CharSequence key, long id);

  TwentyEightSpaceEpoxyModelBuilder layout(int layoutRes);

  TwentyEightSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TwentyEightSpaceEpoxyModelBuilder onBind(OnModelBoundListener<TwentyEightSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyEightSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TwentyEightSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyEightSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwentyEightSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyEightSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TwentyEightSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);
}
