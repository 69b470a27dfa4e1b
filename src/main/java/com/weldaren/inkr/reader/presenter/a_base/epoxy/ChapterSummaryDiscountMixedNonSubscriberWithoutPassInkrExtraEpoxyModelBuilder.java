/*
 * Declares the chained setters that build a chapter-summary Epoxy model: identity, layout,
 * lifecycle and visibility listeners, chapter counts, savings amounts, a button click callback and
 * a grid span override. Every method returns this builder type, so the calls chain in any order.
 * The model type being built is the generated
 * ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_, and its ViewHolder is
 * passed to the listeners.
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

/**
 * A builder interface for {@link ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_}
 */
@EpoxyBuildScope
public interface ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder {

  /**
   * Epoxy uses the id to match this model with its earlier version when the list is rebuilt, so
   * sibling rows need distinct ids.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(long id);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(long id1,
      long id2);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(
      CharSequence key);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(CharSequence key,
      long id);

  /**
   * The key and any further keys are combined into the model's single id, so the same keys give
   * the same id on every rebuild.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id that selects the view this model inflates.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder layout(
      int arg0);

  /**
   * The listener is given both the generated model and its bound ViewHolder.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel.ViewHolder> listener
  );

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel.ViewHolder> listener
  );

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel.ViewHolder> listener
  );

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModel.ViewHolder> listener
  );

  /**
   * The counts are boxed Integer values, so callers may pass null.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder numOfFreeChapter(
      Integer numOfFreeChapter);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder numOfCoinChapter(
      Integer numOfCoinChapter);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter);

  /**
   * The saved coin and money amounts are boxed Integer values too, so null may also be passed
   * here.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder coinSaved(
      Integer coinSaved);

  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder moneySaved(
      Integer moneySaved);

  /**
   * Called from Java, the callback receives the clicked View and must return Unit.INSTANCE.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  /**
   * The callback chooses how many grid columns this model spans.
   */
  ChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
