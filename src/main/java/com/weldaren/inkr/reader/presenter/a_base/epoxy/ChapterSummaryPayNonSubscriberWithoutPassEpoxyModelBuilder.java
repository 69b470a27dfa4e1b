/*
 * Declares the chainable setter surface for the non-subscriber, without-pass chapter-summary
 * model. It offers id overloads, layout, four lifecycle listener slots, five nullable Integer
 * values and a span-size callback, plus a click handler for a button. Each method returns the
 * builder so calls chain in one expression. The EpoxyBuildScope marker keeps nested builder
 * lambdas from calling into an outer builder implicitly.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder {

  /**
   * The id overloads let a caller key the item by numbers, strings or a string plus a number. The
   * key should stay stable across rebuilds so that diffing matches the item with its earlier copy.
   */
  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(long id);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(Number... ids);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(long id1, long id2);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key);

  /**
   * Takes a first key plus any number of further keys, so at least one key is always supplied.
   */
  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key1,
      CharSequence... key2);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key, long id);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder layout(int layoutRes);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelBoundListener);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelUnboundListener);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  /**
   * Each count is a boxed Integer, so null is accepted and stays distinct from zero.
   */
  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder coinSaved(Integer coinSaved);

  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder moneySaved(Integer moneySaved);

  /**
   * The click handler is a Kotlin function that receives the clicked View and returns Unit.
   * Because the parameter bound is any supertype of View, a handler written for a wider type, such
   * as one taking Any, can also be passed.
   */
  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  /**
   * Supplies a callback that decides how many columns the item spans when it is placed in a grid.
   */
  ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
