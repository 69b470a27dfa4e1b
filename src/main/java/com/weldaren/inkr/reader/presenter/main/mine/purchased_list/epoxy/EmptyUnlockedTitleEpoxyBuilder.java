/*
 * Declares the chainable setters for the list model EmptyUnlockedTitleEpoxy_: ids, layout, four
 * lifecycle or visibility listeners, a see-more click callback, a boolean flag and a span-size
 * override. Every method returns the builder, so all settings can be applied in a single chained
 * expression.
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
public interface EmptyUnlockedTitleEpoxyBuilder {

  EmptyUnlockedTitleEpoxyBuilder id(long id);

  EmptyUnlockedTitleEpoxyBuilder id(long id1, long id2);

  EmptyUnlockedTitleEpoxyBuilder id(CharSequence key);

  EmptyUnlockedTitleEpoxyBuilder id(CharSequence key, long id2);

  EmptyUnlockedTitleEpoxyBuilder id(CharSequence key, CharSequence... keys);

  EmptyUnlockedTitleEpoxyBuilder id(Number... ids);

  EmptyUnlockedTitleEpoxyBuilder layout(int layoutRes);

  /**
   * The listener types are tied to EmptyUnlockedTitleEpoxy_ and its ViewHolder, so a listener
   * written for another model will not compile here.
   */
  EmptyUnlockedTitleEpoxyBuilder onBind(
      OnModelBoundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener);

  EmptyUnlockedTitleEpoxyBuilder onUnbind(
      OnModelUnboundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener);

  EmptyUnlockedTitleEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener);

  EmptyUnlockedTitleEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener);

  /**
   * The callback gets the clicked View and returns Unit, matching a Kotlin lambda of type (View)
   * -> Unit.
   */
  EmptyUnlockedTitleEpoxyBuilder onSeeMoreFreeUnlockTitles(
      Function1<? super View, Unit> onSeeMoreFreeUnlockTitles);

  /**
   * Takes a primitive boolean, so this setting cannot be passed as null through the builder.
   */
  EmptyUnlockedTitleEpoxyBuilder shouldShowSeeUnlockableTitles(boolean shouldShowSeeUnlockableTitles);

  EmptyUnlockedTitleEpoxyBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
