package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.View;
import androidx.lifecycle.LiveData;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel;

@EpoxyBuildScope
public interface TitleBrowserPreviewEpoxyModelBuilder {
  TitleBrowserPreviewEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewEpoxyModelBuilder isFirst(Boolean isFirst);

  TitleBrowserPreviewEpoxyModelBuilder isLast(Boolean isLast);

  TitleBrowserPreviewEpoxyModelBuilder scrollValue(LiveData<Float> scrollValue);

  TitleBrowserPreviewEpoxyModelBuilder imageItemViewModel(ImageItemEmbedViewModel imageItemViewModel);

  TitleBrowserPreviewEpoxyModelBuilder color(String color);

  TitleBrowserPreviewEpoxyModelBuilder onUpButtonClickedListener(OnModelClickListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onUpButtonClickedListener);

  TitleBrowserPreviewEpoxyModelBuilder onUpButtonClickedListener(View.OnClickListener onUpButtonClickedListener);

  TitleBrowserPreviewEpoxyModelBuilder id(long id);

  TitleBrowserPreviewEpoxyModelBuilder id(Number... ids);

  TitleBrowserPreviewEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
