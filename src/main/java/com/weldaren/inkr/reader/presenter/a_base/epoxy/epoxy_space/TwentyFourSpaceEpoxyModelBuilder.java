package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TwentyFourSpaceEpoxyModelBuilder {
  TwentyFourSpaceEpoxyModelBuilder id(long id);

  TwentyFourSpaceEpoxyModelBuilder id(Number... ids);

  TwentyFourSpaceEpoxyModelBuilder id(long id1, long id2);

  TwentyFourSpaceEpoxyModelBuilder id(CharSequence key);

  TwentyFourSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TwentyFourSpaceEpoxyModelBuilder id(CharSequence key, long id);

  TwentyFourSpaceEpoxyModelBuilder layout(int layoutRes);

  TwentyFourSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TwentyFourSpaceEpoxyModelBuilder onBind(OnModelBoundListener<TwentyFourSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyFourSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TwentyFourSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyFourSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwentyFourSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);

  TwentyFourSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TwentyFourSpaceEpoxyModel_, TwentyEightSpaceEpoxyModel.ViewHolder> listener);
}
