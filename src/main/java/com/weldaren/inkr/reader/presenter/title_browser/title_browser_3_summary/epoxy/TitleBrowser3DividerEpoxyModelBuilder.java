package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleBrowser3DividerEpoxyModelBuilder {
  TitleBrowser3DividerEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowser3DividerEpoxyModel_, TitleBrowser3DividerEpoxyModel.ViewHolder> listener);

  TitleBrowser3DividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowser3DividerEpoxyModel_, TitleBrowser3DividerEpoxyModel.ViewHolder> listener);

  TitleBrowser3DividerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBrowser3DividerEpoxyModel_, TitleBrowser3DividerEpoxyModel.ViewHolder> listener);

  TitleBrowser3DividerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleBrowser3DividerEpoxyModel_, TitleBrowser3DividerEpoxyModel.ViewHolder> listener);

  TitleBrowser3DividerEpoxyModelBuilder color(String color);

  TitleBrowser3DividerEpoxyModelBuilder id(long id);

  TitleBrowser3DividerEpoxyModelBuilder id(Number... ids);

  TitleBrowser3DividerEpoxyModelBuilder id(long id1, long id2);

  TitleBrowser3DividerEpoxyModelBuilder id(CharSequence key);

  TitleBrowser3DividerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowser3DividerEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowser3DividerEpoxyModelBuilder layout(int layoutRes);

  TitleBrowser3DividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
