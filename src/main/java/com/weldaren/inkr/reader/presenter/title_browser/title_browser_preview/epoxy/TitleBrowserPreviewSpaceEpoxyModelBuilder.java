package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleBrowserPreviewSpaceEpoxyModelBuilder {
  TitleBrowserPreviewSpaceEpoxyModelBuilder color(String color);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(long id);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(Number... ids);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewSpaceEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewSpaceEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleBrowserPreviewSpaceEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserPreviewSpaceEpoxyModel_, TitleBrowserPreviewSpaceEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserPreviewSpaceEpoxyModel_, TitleBrowserPreviewSpaceEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewSpaceEpoxyModel_, TitleBrowserPreviewSpaceEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewSpaceEpoxyModel_, TitleBrowserPreviewSpaceEpoxyModel.ViewHolder> listener);
}
