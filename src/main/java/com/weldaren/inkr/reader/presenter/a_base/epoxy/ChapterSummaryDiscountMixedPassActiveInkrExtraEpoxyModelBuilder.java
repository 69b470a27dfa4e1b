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
 * Every setter returns this builder, so calls chain in one expression. The annotation marks it as
 * a builder scope, so nested Kotlin builder lambdas cannot implicitly reach an outer builder's
 * setters.
 */
@EpoxyBuildScope
public interface ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder {

  /**
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder layout(
      int layoutRes);

    /**
     * Counts are boxed Integers, so null is accepted. In the model's equality check, null matches
     * only another null, never 0.
     */
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder numOfSubAndCoinChapter(Integer numOfSubAndCoinChapter);

  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder passTotalCoin(Integer passTotalCoin);

  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder passMoneySaved(Integer passMoneySaved);

    /**
     * Boxed Long, so null is allowed. It is compared by value when the model decides whether it
     * changed.
     */
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder passExpire(Long passExpire);

    /**
     * Only whether a callback is set counts toward model equality. Replacing one non-null lambda
     * with another is therefore not seen as a change and does not by itself cause a rebind.
     */
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onButtonClick(Function1<? super View, Unit> onButtonClick);

    /**
     * Same rule as onButtonClick: only whether it is null or non-null affects equality and
     * hashing.
     */
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onPassExpireClick(Function1<? super View, Unit> onPassExpireClick);

  /**
   * Set the id that is used for diffing.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      long id);

  /**
   * Set the id that is used for diffing, built from two longs.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      long id1, long id2);

  /**
   * Set the id that is used for diffing, built from a key.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      CharSequence key);

  /**
   * Set the id that is used for diffing, built from a key and a secondary key.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      CharSequence key, long secondaryKey);

  /**
   * Set the id that is used for diffing, built from several keys.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      CharSequence key, CharSequence... otherKeys);

  /**
   * Set the id that is used for diffing, built from several numbers.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder id(
      Number... ids);

  /**
   * Set an explicit spanSize value for this model.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a callback that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by setting a null value or by calling reset().
   *
   * @param listener The callback to add.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>
          listener);

  /**
   * Register a callback that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by setting a null value or by calling reset().
   *
   * @param listener The callback to add.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>
          listener);

  /**
   * Register a callback that will be called when the visibility state of this model changes.
   * <p>
   * You may clear the listener by setting a null value or by calling reset().
   *
   * @param listener The callback to add.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>
          listener);

  /**
   * Register a callback that will be called when the visibility of this model changes.
   * <p>
   * You may clear the listener by setting a null value or by calling reset().
   *
   * @param listener The callback to add.
   */
  ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>
          listener);
}
