package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface OneSpaceEpoxyModelBuilder {
  OneSpaceEpoxyModelBuilder id(long id);

  OneSpaceEpoxyModelBuilder id(Number... ids);

  OneSpaceEpoxyModelBuilder id(long id1, long id2);

  OneSpaceEpoxyModelBuilder id(CharSequence key);

  OneSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OneSpaceEpoxyModelBuilder id(CharSequence key, long id);

  OneSpaceEpoxyModelBuilder layout(int layoutRes);

  OneSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OneSpaceEpoxyModelBuilder onBind(OnModelBoundListener<OneSpaceEpoxyModel_, OneSpaceEpoxyModel.ViewHolder> listener);

  OneSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<OneSpaceEpoxyModel_, OneSpaceEpoxyModel.ViewHolder> listener);

  OneSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneSpaceEpoxyModel_, OneSpaceEpoxyModel.ViewHolder> listener);

  OneSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OneSpaceEpoxyModel_, OneSpaceEpoxyModel.ViewHolder> listener);
}
