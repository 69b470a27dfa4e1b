/*
 * Declares the chainable setter surface for a chapter-summary list item: its identity, its layout,
 * four lifecycle listener slots, five nullable Integer values and a span-size callback. Each
 * method returns the builder, so several calls can be chained in one expression. The implementing
 * model class narrows that return type to itself. The EpoxyBuildScope marker limits which receiver
 * a nested builder lambda can reach implicitly, which keeps calls aimed at the right model.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ChapterSummaryPayActiveSubscriberEpoxyModelBuilder {

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(long id);

  /**
   * The id overloads let a caller key the item by numbers, by strings, or by a string plus a
   * number. The key should stay stable across rebuilds so that list diffing matches the item with
   * its earlier copy.
   */
  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(Number... ids);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(long id1, long id2);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(CharSequence key);

  /**
   * Takes a first key plus any number of further keys, so at least one key is always supplied.
   */
  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder id(CharSequence key, long id);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder layout(int layoutRes);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelBoundListener);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelUnboundListener);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  /**
   * The five value setters take a boxed Integer, so null is an accepted value and is distinct from
   * zero.
   */
  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder coinSaved(Integer coinSaved);

  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder moneySaved(Integer moneySaved);

  /**
   * Supplies a callback that reports the item's column span when it is placed in a grid.
   */
  ChapterSummaryPayActiveSubscriberEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
