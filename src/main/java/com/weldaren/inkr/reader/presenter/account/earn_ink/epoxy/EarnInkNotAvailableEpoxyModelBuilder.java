package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EarnInkNotAvailableEpoxyModelBuilder {
  EarnInkNotAvailableEpoxyModelBuilder id(long id);

  EarnInkNotAvailableEpoxyModelBuilder id(Number... ids);

  EarnInkNotAvailableEpoxyModelBuilder id(long id1, long id2);

  EarnInkNotAvailableEpoxyModelBuilder id(CharSequence key);

  EarnInkNotAvailableEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EarnInkNotAvailableEpoxyModelBuilder id(CharSequence key, long id);

  EarnInkNotAvailableEpoxyModelBuilder layout(int layoutRes);

  EarnInkNotAvailableEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EarnInkNotAvailableEpoxyModelBuilder onBind(OnModelBoundListener<EarnInkNotAvailableEpoxyModel_, EarnInkNotAvailableEpoxyModel.ViewHolder> listener);

  EarnInkNotAvailableEpoxyModelBuilder onUnbind(OnModelUnboundListener<EarnInkNotAvailableEpoxyModel_, EarnInkNotAvailableEpoxyModel.ViewHolder> listener);

  EarnInkNotAvailableEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarnInkNotAvailableEpoxyModel_, EarnInkNotAvailableEpoxyModel.ViewHolder> listener);

  EarnInkNotAvailableEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EarnInkNotAvailableEpoxyModel_, EarnInkNotAvailableEpoxyModel.ViewHolder> listener);
}
