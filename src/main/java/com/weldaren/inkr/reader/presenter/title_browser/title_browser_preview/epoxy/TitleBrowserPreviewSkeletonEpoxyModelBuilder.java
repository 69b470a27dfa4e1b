package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface TitleBrowserPreviewSkeletonEpoxyModelBuilder {
  TitleBrowserPreviewSkeletonEpoxyModelBuilder color(String color);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(long id);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(Number... ids);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserPreviewSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserPreviewSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
