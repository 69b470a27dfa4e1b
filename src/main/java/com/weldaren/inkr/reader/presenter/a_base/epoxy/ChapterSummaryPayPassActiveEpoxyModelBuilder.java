/*
 * Declares the chained setter surface for the pass-active chapter-summary model. Each method
 * returns the builder so calls can be strung together, covering ids, layout, span size, the
 * chapter counts, coin and money values, pass expiry, two click callbacks, and the bind, unbind
 * and visibility listeners. The listeners are typed to ChapterSummaryPayPassActiveEpoxyModel_, so
 * they receive that concrete model.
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
public interface ChapterSummaryPayPassActiveEpoxyModelBuilder {
  ChapterSummaryPayPassActiveEpoxyModelBuilder id(long id);

  ChapterSummaryPayPassActiveEpoxyModelBuilder id(long id1, long id2);

  ChapterSummaryPayPassActiveEpoxyModelBuilder id(CharSequence key);

  /**
   * Builds one id from a required first key plus any number of further keys.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChapterSummaryPayPassActiveEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Takes any mix of Number values as the parts of a single id.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder id(Number... others);

  ChapterSummaryPayPassActiveEpoxyModelBuilder layout(int layoutRes);

  ChapterSummaryPayPassActiveEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The counts are boxed Integers, so null can be passed.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

  ChapterSummaryPayPassActiveEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

  ChapterSummaryPayPassActiveEpoxyModelBuilder numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter);

  ChapterSummaryPayPassActiveEpoxyModelBuilder coinSaved(Integer coinSaved);

  ChapterSummaryPayPassActiveEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  /**
   * This is a second click callback, separate from onButtonClick.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder onPassExpireClick(
      Function1<? super View, Unit> onPassExpireClick);

  /**
   * The expiry is a boxed Long and may be null.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder passExpire(Long passExpire);

  /**
   * Bind and unbind listeners receive the concrete model class and its ViewHolder.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelBoundListener);

  ChapterSummaryPayPassActiveEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelUnboundListener);

  ChapterSummaryPayPassActiveEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  ChapterSummaryPayPassActiveEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  /**
   * This setter sits after the listener setters but returns the builder like every other member,
   * so it can go anywhere in a chain.
   */
  ChapterSummaryPayPassActiveEpoxyModelBuilder moneySaved(Integer moneySaved);
}
