/*
 * Declares the chainable setters for the non-subscriber-without-pass chapter summary model, each
 * returning the builder so calls can be chained inside an Epoxy controller. It covers id and
 * layout setup, typed lifecycle listeners, two click callbacks and one chapter count.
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
 * A builder interface to generate a fluent api to build models in a safe way.
 */
@EpoxyBuildScope
public interface ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder {
  /**
   * The id overloads offer ways to form the model's stable id from numbers or text keys; Epoxy
   * expects ids to be unique among the models in one controller.
   */
  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(long id);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(long id1, long id2);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key, long id);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder id(Number... ids);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder layout(
      int layoutRes);

  /**
   * Listener types name the concrete model and its ViewHolder, so callbacks receive the typed
   * model rather than a plain EpoxyModel.
   */
  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterSummarySubNonSubscriberWithoutPassEpoxyModel_, ChapterSummarySubNonSubscriberWithoutPassEpoxyModel.ViewHolder> listener);

  /**
   * Click callbacks are Kotlin functions that take the clicked View and return Unit.
   */
  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onExtraInfoClick(
      Function1<? super View, Unit> onExtraInfoClick);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterSummarySubNonSubscriberWithoutPassEpoxyModel_, ChapterSummarySubNonSubscriberWithoutPassEpoxyModel.ViewHolder> listener);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummarySubNonSubscriberWithoutPassEpoxyModel_, ChapterSummarySubNonSubscriberWithoutPassEpoxyModel.ViewHolder> listener);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummarySubNonSubscriberWithoutPassEpoxyModel_, ChapterSummarySubNonSubscriberWithoutPassEpoxyModel.ViewHolder> listener);

  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a boxed Integer, so null is accepted as a value.
   */
  ChapterSummarySubNonSubscriberWithoutPassEpoxyModelBuilder numOfFreeChapter(
      Integer numOfFreeChapter);
}
