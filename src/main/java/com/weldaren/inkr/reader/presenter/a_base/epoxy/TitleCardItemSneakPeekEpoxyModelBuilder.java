/*
 * Lists the chained setters that the sneak-peek title-card model offers inside a controller's
 * build code, and each one returns the builder so calls can follow one another. It covers the
 * shared Epoxy options (ids, layout, span size and lifecycle listeners) and the card's content:
 * title id and name, genres, the subscription list, expected date and artworks. It also takes
 * three click handlers, written as Kotlin functions of the clicked View.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Epoxy build-scope marker limits which builder's methods can be called without a receiver
 * inside nested Kotlin build lambdas.
 */
@EpoxyBuildScope
public interface TitleCardItemSneakPeekEpoxyModelBuilder {

  /**
   * The id overloads give the model its stable identity, from numbers, text keys or a mix of the
   * two.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder id(long id);

  TitleCardItemSneakPeekEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemSneakPeekEpoxyModelBuilder id(CharSequence key);

  TitleCardItemSneakPeekEpoxyModelBuilder id(CharSequence key,
      long id);

  TitleCardItemSneakPeekEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TitleCardItemSneakPeekEpoxyModelBuilder id(Number... ids);

  TitleCardItemSneakPeekEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and its ViewHolder, so callbacks receive those types
   * and need no casts.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelBound);

  TitleCardItemSneakPeekEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelUnbound);

  TitleCardItemSneakPeekEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelVisibilityStateChanged);

  TitleCardItemSneakPeekEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelVisibilityChanged);

  TitleCardItemSneakPeekEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The item width is a plain int. The builder itself applies no unit or range to it.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemSneakPeekEpoxyModelBuilder titleId(String titleId);

  TitleCardItemSneakPeekEpoxyModelBuilder titleName(String titleName);

  TitleCardItemSneakPeekEpoxyModelBuilder genres(String genres);

  /**
   * This takes the LiveData holder of the string list itself, not a copy of its current value.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder subscribed(LiveData<List<String>> subscribed);

  /**
   * The expected date is a java.util.Date, which can be changed after it is passed in.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder expectedDate(Date expectedDate);

  TitleCardItemSneakPeekEpoxyModelBuilder artworks(List<SneakPeekArtworkPresenter> artworks);

  /**
   * Function1 with Unit is the Java form of a Kotlin (View) -> Unit lambda. A Java caller must
   * return Unit.INSTANCE.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder onNotifyClicked(
      Function1<? super View, Unit> onNotifyClicked);

  /**
   * This has the same shape as onNotifyClicked but is stored for the unsubscribe action.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder onUnsubscribeClicked(
      Function1<? super View, Unit> onUnsubscribeClicked);

  /**
   * This has the same shape as the other click setters and is used for the view-info action.
   */
  TitleCardItemSneakPeekEpoxyModelBuilder onViewInfoClicked(
      Function1<? super View, Unit> onViewInfoClicked);
}
