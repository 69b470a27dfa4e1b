package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DownloadingTotalTitleEpoxyModelBuilder {
  DownloadingTotalTitleEpoxyModelBuilder numberOfDownloadingTitle(int numberOfDownloadingTitle);

  DownloadingTotalTitleEpoxyModelBuilder id(long id);

  DownloadingTotalTitleEpoxyModelBuilder id(Number... ids);

  DownloadingTotalTitleEpoxyModelBuilder id(long id1, long id2);

  DownloadingTotalTitleEpoxyModelBuilder id(CharSequence key);

  DownloadingTotalTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadingTotalTitleEpoxyModelBuilder id(CharSequence key, long id);

  DownloadingTotalTitleEpoxyModelBuilder layout(int layoutRes);

  DownloadingTotalTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DownloadingTotalTitleEpoxyModelBuilder onBind(OnModelBoundListener<DownloadingTotalTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadingTotalTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<DownloadingTotalTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadingTotalTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingTotalTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadingTotalTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingTotalTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
