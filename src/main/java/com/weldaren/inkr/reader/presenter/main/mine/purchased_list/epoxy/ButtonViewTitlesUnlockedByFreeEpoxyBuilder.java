/*
 * Declares the chainable setters for a list model that shows one clickable button: ids, layout,
 * four lifecycle or visibility listeners, a click callback and a span-size override.
 * ButtonViewTitlesUnlockedByFreeEpoxy_ implements it and narrows each return type to itself, so a
 * chain of calls can end on the concrete model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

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
public interface ButtonViewTitlesUnlockedByFreeEpoxyBuilder {

  /**
   * The id overloads take different key shapes: one number, two numbers, string keys, a string
   * with a number, or several numbers. Callers can build an identity from whatever fields they
   * have.
   */
  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(long id);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(long id1, long id2);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(CharSequence key);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(CharSequence key, long id2);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(CharSequence key, CharSequence... keys);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder id(Number... ids);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder layout(int layoutRes);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder onBind(
      OnModelBoundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder onUnbind(
      OnModelUnboundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener);

  /**
   * The callback receives the clicked View and returns Unit, which matches a Kotlin lambda of type
   * (View) -> Unit.
   */
  ButtonViewTitlesUnlockedByFreeEpoxyBuilder onClick(Function1<? super View, Unit> onClick);

  ButtonViewTitlesUnlockedByFreeEpoxyBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
