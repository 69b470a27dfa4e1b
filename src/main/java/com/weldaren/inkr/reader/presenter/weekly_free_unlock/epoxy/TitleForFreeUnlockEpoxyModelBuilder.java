/*
 * Declares the chainable setters a controller uses to configure one title row in the free-unlock
 * list. It covers ids, layout, lifecycle and visibility listeners, span size, and the row's own
 * data: thumbnail, name, coin counts, divider, selection and two click callbacks. Every method
 * returns the builder, so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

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
 * The Epoxy build-scope marker keeps these builder methods from being called implicitly on an
 * outer builder from inside a nested Kotlin builder lambda.
 */
@EpoxyBuildScope
public interface TitleForFreeUnlockEpoxyModelBuilder {
  /**
   * The id overloads give the row a stable identity, which the controller uses to match rows
   * between builds.
   */
  TitleForFreeUnlockEpoxyModelBuilder id(long id);

  TitleForFreeUnlockEpoxyModelBuilder id(long id1, long id2);

  TitleForFreeUnlockEpoxyModelBuilder id(CharSequence key);

  TitleForFreeUnlockEpoxyModelBuilder id(CharSequence key, long id);

  TitleForFreeUnlockEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleForFreeUnlockEpoxyModelBuilder id(Number... ids);

  TitleForFreeUnlockEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are tied to TitleForFreeUnlockEpoxyModel_ and its ViewHolder, so callbacks
   * receive the concrete model and holder without a cast.
   */
  TitleForFreeUnlockEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener);

  TitleForFreeUnlockEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener);

  TitleForFreeUnlockEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener);

  TitleForFreeUnlockEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener);

  TitleForFreeUnlockEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The remaining setters hold the row's content and state. The two Function1 callbacks each
   * receive the clicked View.
   */
  TitleForFreeUnlockEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleForFreeUnlockEpoxyModelBuilder titleName(String titleName);

  TitleForFreeUnlockEpoxyModelBuilder numberOfCoinPerChapter(int numberOfCoinPerChapter);

  TitleForFreeUnlockEpoxyModelBuilder totalCoinChapter(int totalCoinChapter);

  TitleForFreeUnlockEpoxyModelBuilder shouldShowBottomDivider(boolean shouldShowBottomDivider);

  TitleForFreeUnlockEpoxyModelBuilder selected(boolean selected);

  TitleForFreeUnlockEpoxyModelBuilder onViewTitleInfo(Function1<? super View, Unit> onViewTitleInfo);

  TitleForFreeUnlockEpoxyModelBuilder onSelectTitle(Function1<? super View, Unit> onSelectTitle);
}
