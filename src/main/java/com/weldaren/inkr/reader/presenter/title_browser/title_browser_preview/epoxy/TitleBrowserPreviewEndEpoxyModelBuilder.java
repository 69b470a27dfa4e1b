package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserEndPreviewWrapperData;

@EpoxyBuildScope
public interface TitleBrowserPreviewEndEpoxyModelBuilder {
  TitleBrowserPreviewEndEpoxyModelBuilder subscription(TitleBrowserEndPreviewWrapperData subscription);

  TitleBrowserPreviewEndEpoxyModelBuilder id(long id);

  TitleBrowserPreviewEndEpoxyModelBuilder id(Number... ids);

  TitleBrowserPreviewEndEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewEndEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewEndEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewEndEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewEndEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewEndEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleBrowserPreviewEndEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEndEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEndEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEndEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener);
}
