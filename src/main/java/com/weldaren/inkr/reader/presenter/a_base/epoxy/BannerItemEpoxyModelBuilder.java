package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface BannerItemEpoxyModelBuilder {
  BannerItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  BannerItemEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

  BannerItemEpoxyModelBuilder itemWidth(int itemWidth);

  BannerItemEpoxyModelBuilder id(long id);

  BannerItemEpoxyModelBuilder id(Number... ids);

  BannerItemEpoxyModelBuilder id(long id1, long id2);

  BannerItemEpoxyModelBuilder id(CharSequence key);

  BannerItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerItemEpoxyModelBuilder id(CharSequence key, long id);

  BannerItemEpoxyModelBuilder layout(int layoutRes);

  BannerItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BannerItemEpoxyModelBuilder onBind(OnModelBoundListener<BannerItemEpoxyModel_, BannerItemEpoxyModel.ViewHolder> listener);

  BannerItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerItemEpoxyModel_, BannerItemEpoxyModel.ViewHolder> listener);

  BannerItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerItemEpoxyModel_, BannerItemEpoxyModel.ViewHolder> listener);

  BannerItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerItemEpoxyModel_, BannerItemEpoxyModel.ViewHolder> listener);
}
