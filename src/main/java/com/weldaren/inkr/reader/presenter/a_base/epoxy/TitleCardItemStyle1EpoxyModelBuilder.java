/*
 * Chainable builder interface for the style-1 title card model. It lists what callers may set: the
 * four lifecycle listeners, card width, thumbnail image, title, subtitle, tag, monetization badge,
 * three click callbacks, ids, layout and span size. Every method returns the builder so calls can
 * be chained.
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

/**
 * EpoxyBuildScope is Epoxy's Kotlin DSL marker, which stops nested builder lambdas from implicitly
 * calling an outer builder's methods.
 */
@EpoxyBuildScope
public interface TitleCardItemStyle1EpoxyModelBuilder {
  TitleCardItemStyle1EpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1EpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyle1EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleCardItemStyle1EpoxyModelBuilder titleName(String titleName);

  TitleCardItemStyle1EpoxyModelBuilder subtitle(String subtitle);

  TitleCardItemStyle1EpoxyModelBuilder tag(String tag);

  /**
   * The badge is a boxed Integer, so null can be passed to mean no badge value.
   */
  TitleCardItemStyle1EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  /**
   * Each click callback receives the clicked View and returns Unit, so Kotlin lambdas can be
   * passed directly.
   */
  TitleCardItemStyle1EpoxyModelBuilder onKeyGenreClickListener(
      Function1<? super View, Unit> onKeyGenreClickListener);

  TitleCardItemStyle1EpoxyModelBuilder onIconClickListener(
      Function1<? super View, Unit> onIconClickListener);

  TitleCardItemStyle1EpoxyModelBuilder onItemClickListener(
      Function1<? super View, Unit> onItemClickListener);

  /**
   * The id overloads build one model id from a number, two numbers, a key, several keys, a key
   * plus a number, or a varargs list of numbers.
   */
  TitleCardItemStyle1EpoxyModelBuilder id(long id);

  TitleCardItemStyle1EpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle1EpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyle1EpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  TitleCardItemStyle1EpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyle1EpoxyModelBuilder id(Number... ids);

  TitleCardItemStyle1EpoxyModelBuilder layout(int layoutRes);

  TitleCardItemStyle1EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
