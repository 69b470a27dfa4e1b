package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TenSpaceEpoxyModelBuilder {
  TenSpaceEpoxyModelBuilder id(long id);

  TenSpaceEpoxyModelBuilder id(Number... ids);

  TenSpaceEpoxyModelBuilder id(long id1, long id2);

  TenSpaceEpoxyModelBuilder id(CharSequence key);

  TenSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TenSpaceEpoxyModelBuilder id(CharSequence key, long id);

  TenSpaceEpoxyModelBuilder layout(int layoutRes);

  TenSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TenSpaceEpoxyModelBuilder onBind(OnModelBoundListener<TenSpaceEpoxyModel_, TenSpaceEpoxyModel.ViewHolder> listener);

  TenSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TenSpaceEpoxyModel_, TenSpaceEpoxyModel.ViewHolder> listener);

  TenSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TenSpaceEpoxyModel_, TenSpaceEpoxyModel.ViewHolder> listener);

  TenSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TenSpaceEpoxyModel_, TenSpaceEpoxyModel.ViewHolder> listener);
}
