/*
 * Declares the chainable setters that set up a subscriber chapter-summary model: id variants,
 * layout, bound, unbound and visibility listeners, and span size. Each returns the builder so
 * calls can chain, and each listener type is tied to the matching model class and its ViewHolder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so inside a builder lambda an outer builder's
 * methods can't be called implicitly.
 */
@EpoxyBuildScope
public interface ChapterSummarySubActiveSubscriberEpoxyModelBuilder {
  /**
   * The id overloads take numbers, text keys or a mix; whichever is used should give each model in
   * one controller a distinct id.
   */
  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(long id);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(Number... ids);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(long id1, long id2);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(CharSequence key);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder id(CharSequence key, long id);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder layout(int layoutRes);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummarySubActiveSubscriberEpoxyModel_, ChapterSummarySubActiveSubscriberEpoxyModel.ViewHolder> listener);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummarySubActiveSubscriberEpoxyModel_, ChapterSummarySubActiveSubscriberEpoxyModel.ViewHolder> listener);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummarySubActiveSubscriberEpoxyModel_, ChapterSummarySubActiveSubscriberEpoxyModel.ViewHolder> listener);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummarySubActiveSubscriberEpoxyModel_, ChapterSummarySubActiveSubscriberEpoxyModel.ViewHolder> listener);

  ChapterSummarySubActiveSubscriberEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
