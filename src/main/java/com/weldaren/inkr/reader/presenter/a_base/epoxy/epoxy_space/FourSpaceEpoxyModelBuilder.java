package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface FourSpaceEpoxyModelBuilder {
  FourSpaceEpoxyModelBuilder id(long id);

  FourSpaceEpoxyModelBuilder id(Number... ids);

  FourSpaceEpoxyModelBuilder id(long id1, long id2);

  FourSpaceEpoxyModelBuilder id(CharSequence key);

  FourSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FourSpaceEpoxyModelBuilder id(CharSequence key, long id);

  FourSpaceEpoxyModelBuilder layout(int layoutRes);

  FourSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FourSpaceEpoxyModelBuilder onBind(OnModelBoundListener<FourSpaceEpoxyModel_, FourSpaceEpoxyModel.ViewHolder> listener);

  FourSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<FourSpaceEpoxyModel_, FourSpaceEpoxyModel.ViewHolder> listener);

  FourSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FourSpaceEpoxyModel_, FourSpaceEpoxyModel.ViewHolder> listener);

  FourSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FourSpaceEpoxyModel_, FourSpaceEpoxyModel.ViewHolder> listener);
}
