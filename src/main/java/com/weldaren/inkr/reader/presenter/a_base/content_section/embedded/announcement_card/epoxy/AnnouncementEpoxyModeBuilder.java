package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AnnouncementEpoxyModeBuilder {
  AnnouncementEpoxyModeBuilder onBind(OnModelBoundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener);

  AnnouncementEpoxyModeBuilder onUnbind(OnModelUnboundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener);

  AnnouncementEpoxyModeBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener);

  AnnouncementEpoxyModeBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener);

  AnnouncementEpoxyModeBuilder thumbnail(LoadableImage thumbnail);

  AnnouncementEpoxyModeBuilder onCloseButtonClickListener(Function1<? super View, Unit> onCloseButtonClickListener);

  AnnouncementEpoxyModeBuilder title(String title);

  AnnouncementEpoxyModeBuilder subtext(String subtext);

  AnnouncementEpoxyModeBuilder ctaLink(String ctaLink);

  AnnouncementEpoxyModeBuilder cta(String cta);

  AnnouncementEpoxyModeBuilder isDismissible(Boolean isDismissible);

  AnnouncementEpoxyModeBuilder id(long id);

  AnnouncementEpoxyModeBuilder id(Number... ids);

  AnnouncementEpoxyModeBuilder id(long id1, long id2);

  AnnouncementEpoxyModeBuilder id(CharSequence key);

  AnnouncementEpoxyModeBuilder id(CharSequence key, CharSequence... otherKeys);

  AnnouncementEpoxyModeBuilder id(CharSequence key, long id);

  AnnouncementEpoxyModeBuilder layout(int layoutRes);

  AnnouncementEpoxyModeBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
