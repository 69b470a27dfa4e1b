/*
 * Declares the chainable setters for the explicit-content chapter item model. They cover Epoxy
 * identity and layout, the lifecycle and visibility listeners, and the title, message,
 * confirm-button text and confirm click handler it shows. Each method returns the builder, so
 * calls can be chained inside an Epoxy build block.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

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
 * A builder interface for generated {@link StoreChapterExplicitEpoxyModel_}.
 */
@EpoxyBuildScope
public interface StoreChapterExplicitEpoxyModelBuilder {

  /**
   * Each id overload sets the model's Epoxy identity from a different key shape, such as one long,
   * two longs, or one or more character sequences.
   */
  StoreChapterExplicitEpoxyModelBuilder id(long id);

  StoreChapterExplicitEpoxyModelBuilder id(long id, long id2);

  StoreChapterExplicitEpoxyModelBuilder id(CharSequence key);

  StoreChapterExplicitEpoxyModelBuilder id(CharSequence key, long id);

  StoreChapterExplicitEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  StoreChapterExplicitEpoxyModelBuilder id(Number... tags);

  StoreChapterExplicitEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener is typed with the concrete model class and its ViewHolder, so callbacks receive
   * both without casts.
   */
  StoreChapterExplicitEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener);

  StoreChapterExplicitEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener);

  StoreChapterExplicitEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener);

  StoreChapterExplicitEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener);

  StoreChapterExplicitEpoxyModelBuilder title(String title);

  StoreChapterExplicitEpoxyModelBuilder message(String message);

  StoreChapterExplicitEpoxyModelBuilder confirmButtonText(String confirmButtonText);

  /**
   * Takes a Kotlin one-argument function from View to Unit, so a Kotlin lambda can be passed
   * directly as the click handler.
   */
  StoreChapterExplicitEpoxyModelBuilder onConfirmClick(
      Function1<? super View, Unit> onConfirmClick);

  StoreChapterExplicitEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
