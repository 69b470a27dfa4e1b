package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EightSpaceEpoxyModelBuilder {
  EightSpaceEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  EightSpaceEpoxyModelBuilder id(long id);

  EightSpaceEpoxyModelBuilder id(Number... ids);

  EightSpaceEpoxyModelBuilder id(long id1, long id2);

  EightSpaceEpoxyModelBuilder id(CharSequence key);

  EightSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EightSpaceEpoxyModelBuilder id(CharSequence key, long id);

  EightSpaceEpoxyModelBuilder layout(int layoutRes);

  EightSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EightSpaceEpoxyModelBuilder onBind(OnModelBoundListener<EightSpaceEpoxyModel_, EightSpaceEpoxyModel.ViewHolder> listener);

  EightSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<EightSpaceEpoxyModel_, EightSpaceEpoxyModel.ViewHolder> listener);

  EightSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EightSpaceEpoxyModel_, EightSpaceEpoxyModel.ViewHolder> listener);

  EightSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EightSpaceEpoxyModel_, EightSpaceEpoxyModel.ViewHolder> listener);
}
