package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StatusAndToolbarSpaceEpoxyModelBuilder {
  StatusAndToolbarSpaceEpoxyModelBuilder id(long id);

  StatusAndToolbarSpaceEpoxyModelBuilder id(Number... ids);

  StatusAndToolbarSpaceEpoxyModelBuilder id(long id1, long id2);

  StatusAndToolbarSpaceEpoxyModelBuilder id(CharSequence key);

  StatusAndToolbarSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StatusAndToolbarSpaceEpoxyModelBuilder id(CharSequence key, long id);

  StatusAndToolbarSpaceEpoxyModelBuilder layout(int layoutRes);

  StatusAndToolbarSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StatusAndToolbarSpaceEpoxyModelBuilder onBind(OnModelBoundListener<StatusAndToolbarSpaceEpoxyModel_, StatusAndToolbarSpaceEpoxyModel.ViewHolder> listener);

  StatusAndToolbarSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<StatusAndToolbarSpaceEpoxyModel_, StatusAndToolbarSpaceEpoxyModel.ViewHolder> listener);

  StatusAndToolbarSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusAndToolbarSpaceEpoxyModel_, StatusAndToolbarSpaceEpoxyModel.ViewHolder> listener);

  StatusAndToolbarSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusAndToolbarSpaceEpoxyModel_, StatusAndToolbarSpaceEpoxyModel.ViewHolder> listener);
}
