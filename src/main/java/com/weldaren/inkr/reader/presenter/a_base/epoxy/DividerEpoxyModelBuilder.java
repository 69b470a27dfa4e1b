package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DividerEpoxyModelBuilder {
  DividerEpoxyModelBuilder id(long id);

  DividerEpoxyModelBuilder id(Number... ids);

  DividerEpoxyModelBuilder id(long id1, long id2);

  DividerEpoxyModelBuilder id(CharSequence key);

  DividerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DividerEpoxyModelBuilder id(CharSequence key, long id);

  DividerEpoxyModelBuilder layout(int layoutRes);

  DividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DividerEpoxyModelBuilder onBind(OnModelBoundListener<DividerEpoxyModel_, DividerEpoxyModel.ViewHolder> listener);

  DividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<DividerEpoxyModel_, DividerEpoxyModel.ViewHolder> listener);

  DividerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerEpoxyModel_, DividerEpoxyModel.ViewHolder> listener);

  DividerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerEpoxyModel_, DividerEpoxyModel.ViewHolder> listener);
}
