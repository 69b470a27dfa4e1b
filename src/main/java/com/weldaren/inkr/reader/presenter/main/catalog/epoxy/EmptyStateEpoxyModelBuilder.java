package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EmptyStateEpoxyModelBuilder {
  EmptyStateEpoxyModelBuilder id(long id);

  EmptyStateEpoxyModelBuilder id(Number... ids);

  EmptyStateEpoxyModelBuilder id(long id1, long id2);

  EmptyStateEpoxyModelBuilder id(CharSequence key);

  EmptyStateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyStateEpoxyModelBuilder id(CharSequence key, long id);

  EmptyStateEpoxyModelBuilder layout(int layoutRes);

  EmptyStateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EmptyStateEpoxyModelBuilder onBind(OnModelBoundListener<EmptyStateEpoxyModel_, EmptyStateEpoxyModel.ViewHolder> listener);

  EmptyStateEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptyStateEpoxyModel_, EmptyStateEpoxyModel.ViewHolder> listener);

  EmptyStateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateEpoxyModel_, EmptyStateEpoxyModel.ViewHolder> listener);

  EmptyStateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateEpoxyModel_, EmptyStateEpoxyModel.ViewHolder> listener);
}
