package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
public interface BannerCardItemStyle2EpoxyModelBuilder {
  BannerCardItemStyle2EpoxyModelBuilder onBind(OnModelBoundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle2EpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle2EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle2EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle2EpoxyModelBuilder titleId(String titleId);

  BannerCardItemStyle2EpoxyModelBuilder title(String title);

  BannerCardItemStyle2EpoxyModelBuilder subtitle(String subtitle);

  BannerCardItemStyle2EpoxyModelBuilder badgeText(String badgeText);

  BannerCardItemStyle2EpoxyModelBuilder titleThumbnail(LoadableImage titleThumbnail);

  BannerCardItemStyle2EpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  BannerCardItemStyle2EpoxyModelBuilder itemWidth(int itemWidth);

  BannerCardItemStyle2EpoxyModelBuilder id(long id);

  BannerCardItemStyle2EpoxyModelBuilder id(Number... ids);

  BannerCardItemStyle2EpoxyModelBuilder id(long id1, long id2);

  BannerCardItemStyle2EpoxyModelBuilder id(CharSequence key);

  BannerCardItemStyle2EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerCardItemStyle2EpoxyModelBuilder id(CharSequence key, long id);

  BannerCardItemStyle2EpoxyModelBuilder layout(int layoutRes);

  BannerCardItemStyle2EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
