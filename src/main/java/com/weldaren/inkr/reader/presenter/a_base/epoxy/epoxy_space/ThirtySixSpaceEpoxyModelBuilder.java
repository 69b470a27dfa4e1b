package com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ThirtySixSpaceEpoxyModelBuilder {
  ThirtySixSpaceEpoxyModelBuilder id(long id);

  ThirtySixSpaceEpoxyModelBuilder id(Number... ids);

  ThirtySixSpaceEpoxyModelBuilder id(long id1, long id2);

  ThirtySixSpaceEpoxyModelBuilder id(CharSequence key);

  ThirtySixSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ThirtySixSpaceEpoxyModelBuilder id(CharSequence key, long id);

  ThirtySixSpaceEpoxyModelBuilder layout(int layoutRes);

  ThirtySixSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ThirtySixSpaceEpoxyModelBuilder onBind(OnModelBoundListener<ThirtySixSpaceEpoxyModel_, ThirtySixSpaceEpoxyModel.ViewHolder> listener);

  ThirtySixSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<ThirtySixSpaceEpoxyModel_, ThirtySixSpaceEpoxyModel.ViewHolder> listener);

  ThirtySixSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThirtySixSpaceEpoxyModel_, ThirtySixSpaceEpoxyModel.ViewHolder> listener);

  ThirtySixSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThirtySixSpaceEpoxyModel_, ThirtySixSpaceEpoxyModel.ViewHolder> listener);
}
