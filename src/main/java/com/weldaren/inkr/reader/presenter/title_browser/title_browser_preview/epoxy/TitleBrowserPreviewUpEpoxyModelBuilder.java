package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

@EpoxyBuildScope
public interface TitleBrowserPreviewUpEpoxyModelBuilder {
  TitleBrowserPreviewUpEpoxyModelBuilder onUpButtonClickedListener(View.OnClickListener onUpButtonClickedListener);

  TitleBrowserPreviewUpEpoxyModelBuilder onUpButtonClickedListener(OnModelClickListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onUpButtonClickedListener);

  TitleBrowserPreviewUpEpoxyModelBuilder color(String color);

  TitleBrowserPreviewUpEpoxyModelBuilder id(long id);

  TitleBrowserPreviewUpEpoxyModelBuilder id(Number... ids);

  TitleBrowserPreviewUpEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewUpEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewUpEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewUpEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewUpEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewUpEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleBrowserPreviewUpEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewUpEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewUpEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewUpEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener);
}
