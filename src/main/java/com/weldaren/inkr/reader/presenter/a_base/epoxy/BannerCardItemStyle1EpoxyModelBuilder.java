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
public interface BannerCardItemStyle1EpoxyModelBuilder {
  BannerCardItemStyle1EpoxyModelBuilder onBind(OnModelBoundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1EpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCardItemStyle1EpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1EpoxyModelBuilder genreId(String genreId);

  BannerCardItemStyle1EpoxyModelBuilder title(String title);

  BannerCardItemStyle1EpoxyModelBuilder hexBackgroundColor(String hexBackgroundColor);

  BannerCardItemStyle1EpoxyModelBuilder typefaceURL(String typefaceURL);

  BannerCardItemStyle1EpoxyModelBuilder titleThumbnail(LoadableImage titleThumbnail);

  BannerCardItemStyle1EpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  BannerCardItemStyle1EpoxyModelBuilder itemWidth(int itemWidth);

  BannerCardItemStyle1EpoxyModelBuilder id(long id);

  BannerCardItemStyle1EpoxyModelBuilder id(Number... ids);

  BannerCardItemStyle1EpoxyModelBuilder id(long key1, long key2);

  BannerCardItemStyle1EpoxyModelBuilder id(CharSequence key);

  BannerCardItemStyle1EpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  BannerCardItemStyle1EpoxyModelBuilder id(CharSequence key, long id);

  BannerCardItemStyle1EpoxyModelBuilder layout(int layoutRes);

  BannerCardItemStyle1EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
