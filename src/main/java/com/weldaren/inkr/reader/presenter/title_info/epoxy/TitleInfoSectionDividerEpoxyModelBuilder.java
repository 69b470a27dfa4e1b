package com.weldaren.inkr.reader.presenter.title_info.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleInfoSectionDividerEpoxyModelBuilder {
  TitleInfoSectionDividerEpoxyModelBuilder id(long id);

  TitleInfoSectionDividerEpoxyModelBuilder id(Number... ids);

  TitleInfoSectionDividerEpoxyModelBuilder id(long id1, long id2);

  TitleInfoSectionDividerEpoxyModelBuilder id(CharSequence key);

  TitleInfoSectionDividerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleInfoSectionDividerEpoxyModelBuilder id(CharSequence key, long id);

  TitleInfoSectionDividerEpoxyModelBuilder layout(int layoutRes);

  TitleInfoSectionDividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleInfoSectionDividerEpoxyModelBuilder onBind(OnModelBoundListener<TitleInfoSectionDividerEpoxyModel_, TitleInfoSectionDividerEpoxyModel.Holder> listener);

  TitleInfoSectionDividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleInfoSectionDividerEpoxyModel_, TitleInfoSectionDividerEpoxyModel.Holder> listener);

  TitleInfoSectionDividerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleInfoSectionDividerEpoxyModel_, TitleInfoSectionDividerEpoxyModel.Holder> listener);

  TitleInfoSectionDividerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleInfoSectionDividerEpoxyModel_, TitleInfoSectionDividerEpoxyModel.Holder> listener);
}
