/*
 * Declares the chainable setters a Kotlin or Java caller uses to build a banner card Epoxy model.
 * Each method returns the builder, so calls can be chained. @EpoxyBuildScope limits which
 * builder's methods are in scope inside nested model-building lambdas.
 */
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
public interface BannerCard1EpoxyModelBuilder {
  /**
   * The id overloads turn their arguments into the single id Epoxy uses to match this card between
   * builds.
   */
  BannerCard1EpoxyModelBuilder id(long id);

  BannerCard1EpoxyModelBuilder id(long id1, long id2);

  BannerCard1EpoxyModelBuilder id(CharSequence key);

  BannerCard1EpoxyModelBuilder id(CharSequence key1, long id1);

  BannerCard1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerCard1EpoxyModelBuilder id(Number... ids);

  BannerCard1EpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name BannerCard1EpoxyModel_ and its ViewHolder, so callbacks receive the
   * concrete model and holder.
   */
  BannerCard1EpoxyModelBuilder onBind(
      OnModelBoundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> callback);

  BannerCard1EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> callback);

  BannerCard1EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> callback);

  BannerCard1EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> callback);

  BannerCard1EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BannerCard1EpoxyModelBuilder title(String title);

  BannerCard1EpoxyModelBuilder titleThumbnail(LoadableImage titleThumbnail);

  BannerCard1EpoxyModelBuilder onItemClicked(
      Function1<? super View, Unit> onItemClicked);

  /**
   * The background color is taken as text.
   */
  BannerCard1EpoxyModelBuilder hexBackgroundColor(
      String hexBackgroundColor);
}
