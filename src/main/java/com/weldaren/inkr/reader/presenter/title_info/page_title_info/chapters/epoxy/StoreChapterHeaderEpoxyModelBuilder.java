/*
 * Declares the chainable setters for the chapter list header model. They cover Epoxy identity,
 * layout, lifecycle and visibility listeners and span size, plus the header's inputs: a detailed
 * title, a live subscribe context, a sort direction flag, an unlocked chapter count and click
 * handlers for sort and subscribe.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated {@link StoreChapterHeaderEpoxyModel_}.
 */
@EpoxyBuildScope
public interface StoreChapterHeaderEpoxyModelBuilder {

  /**
   * Each id overload sets this header's Epoxy identity from a different key shape, which diffing
   * uses to match it across rebuilds.
   */
  StoreChapterHeaderEpoxyModelBuilder id(long id);

  StoreChapterHeaderEpoxyModelBuilder id(long id, long id2);

  StoreChapterHeaderEpoxyModelBuilder id(CharSequence key);

  StoreChapterHeaderEpoxyModelBuilder id(CharSequence key, long id);

  StoreChapterHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  StoreChapterHeaderEpoxyModelBuilder id(Number... tags);

  StoreChapterHeaderEpoxyModelBuilder layout(int layoutRes);

  StoreChapterHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener);

  StoreChapterHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener);

  StoreChapterHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener);

  StoreChapterHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener);

  StoreChapterHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StoreChapterHeaderEpoxyModelBuilder detailTitle(IKDetailTitle detailTitle);

  /**
   * Takes a LiveData source rather than a plain value, so the model holds an observable subscribe
   * context instead of a fixed one.
   */
  StoreChapterHeaderEpoxyModelBuilder subscribeContext(LiveData<SubscribeContext> subscribeContext);

  /**
   * The boxed Boolean here and the Integer below let callers pass null as well as a value.
   */
  StoreChapterHeaderEpoxyModelBuilder isAscending(Boolean isAscending);

  StoreChapterHeaderEpoxyModelBuilder numOfUnlockedChapter(Integer numOfUnlockedChapter);

  /**
   * Both click handlers are Kotlin one-argument functions from View to Unit, so Kotlin lambdas can
   * be passed directly.
   */
  StoreChapterHeaderEpoxyModelBuilder onSortClick(Function1<? super View, Unit> onSortClick);

  StoreChapterHeaderEpoxyModelBuilder onSubscribeClick(
      Function1<? super View, Unit> onSubscribeClick);
}
