package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StoreTitleAnnouncementEpoxyModelBuilder {
  StoreTitleAnnouncementEpoxyModelBuilder text(String text);

  StoreTitleAnnouncementEpoxyModelBuilder id(long id);

  StoreTitleAnnouncementEpoxyModelBuilder id(Number... ids);

  StoreTitleAnnouncementEpoxyModelBuilder id(long id1, long id2);

  StoreTitleAnnouncementEpoxyModelBuilder id(CharSequence key);

  StoreTitleAnnouncementEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreTitleAnnouncementEpoxyModelBuilder id(CharSequence key, long id);

  StoreTitleAnnouncementEpoxyModelBuilder layout(int layoutRes);

  StoreTitleAnnouncementEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StoreTitleAnnouncementEpoxyModelBuilder onBind(OnModelBoundListener<StoreTitleAnnouncementEpoxyModel_, StoreTitleAnnouncementEpoxyModel.ViewHolder> listener);

  StoreTitleAnnouncementEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreTitleAnnouncementEpoxyModel_, StoreTitleAnnouncementEpoxyModel.ViewHolder> listener);

  StoreTitleAnnouncementEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreTitleAnnouncementEpoxyModel_, StoreTitleAnnouncementEpoxyModel.ViewHolder> listener);

  StoreTitleAnnouncementEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreTitleAnnouncementEpoxyModel_, StoreTitleAnnouncementEpoxyModel.ViewHolder> listener);
}
