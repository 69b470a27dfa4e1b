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
 * A builder interface to generate {@link ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_}
 * instances.
 */
@EpoxyBuildScope
public interface ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder {
  /**
   * @param layoutRes Model layout id to use for initializing the model instance during binding.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets a fixed id. Diffing matches models across builds by id, so each id should be unique among
   * the models in one controller and stay the same for the same item.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(long id);

  /**
   * Takes two longs for items whose identity is made of two numbers.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(long id1, long id2);

  /**
   * Uses a text key for the id. Two different keys can, in principle, end up with the same id.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(CharSequence key);

  /**
   * Builds one id from the first key and all of the following keys.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(CharSequence key,
      CharSequence... others);

  /**
   * Builds the id from a text key and a number, for example a type name plus a row id.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Builds one id from all of the given numbers.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder id(Number... others);

  /**
   * @param numOfFreeChapter Param for the getNumOfFreeChapter value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder numOfFreeChapter(
      Integer numOfFreeChapter);

  /**
   * @param numOfCoinChapter Param for the getNumOfCoinChapter value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder numOfCoinChapter(
      Integer numOfCoinChapter);

  /**
   * @param remainLockChapter Param for the getRemainLockChapter value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder remainLockChapter(
      Integer remainLockChapter);

  /**
   * @param coinSaved Param for the getCoinSaved value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder coinSaved(Integer coinSaved);

  /**
   * @param moneySaved Param for the getMoneySaved value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder moneySaved(Integer moneySaved);

  /**
   * @param coin Param for the getCoin value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder coin(Integer coin);

  /**
   * @param coinDiscount Param for the getCoinDiscount value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder coinDiscount(Integer coinDiscount);

  /**
   * @param hasChapterPurchasedBySubs Param for the hasChapterPurchasedBySubs value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder hasChapterPurchasedBySubs(
      boolean hasChapterPurchasedBySubs);

  /**
   * @param onButtonClick Param for the getOnButtonClick value
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  /**
   * @param listener Register a listener that will be called when this model is bound to a view.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener);

  /**
   * @param listener Register a listener for when this model is unbound from a view.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener);

  /**
   * @param listener Register a listener that will be called when this model's visibility state changes.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener);

  /**
   * @param listener Register a listener that will be called when this model's visibility changes.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener);

  /**
   * Lets this row use a different span count than the default in a grid layout. The callback is
   * asked for each position.
   */
  ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
