package com.weldaren.inkr.reader.presenter.title_info.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleFooterEpoxyModelBuilder {
  TitleFooterEpoxyModelBuilder id(long id);

  TitleFooterEpoxyModelBuilder id(Number... ids);

  TitleFooterEpoxyModelBuilder id(long id1, long id2);

  TitleFooterEpoxyModelBuilder id(CharSequence key);

  TitleFooterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleFooterEpoxyModelBuilder id(CharSequence key, long id);

  TitleFooterEpoxyModelBuilder layout(int layoutRes);

  TitleFooterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleFooterEpoxyModelBuilder onBind(OnModelBoundListener<TitleFooterEpoxyModel_, TitleFooterEpoxyModel.ViewHolder> listener);

  TitleFooterEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleFooterEpoxyModel_, TitleFooterEpoxyModel.ViewHolder> listener);

  TitleFooterEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleFooterEpoxyModel_, TitleFooterEpoxyModel.ViewHolder> listener);

  TitleFooterEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleFooterEpoxyModel_, TitleFooterEpoxyModel.ViewHolder> listener);
}
