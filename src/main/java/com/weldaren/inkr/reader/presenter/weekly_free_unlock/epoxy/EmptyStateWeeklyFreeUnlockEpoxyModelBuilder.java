/*
 * Defines the chained calls for configuring an EmptyStateWeeklyFreeUnlockEpoxyModel_ within an
 * Epoxy build scope, matching the disclaimer builder one for one: six id overloads, a layout
 * resource, a span size callback and four listener setters. Each call returns the builder itself,
 * so a model can be set up in one chain of calls.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EmptyStateWeeklyFreeUnlockEpoxyModelBuilder {
  /**
   * The six id overloads offer different ways to set the model's id: a long, two longs, a text
   * key, a key with a long, several text keys, or several numbers.
   */
  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(long id);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(long id1, long id2);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key1, long id1);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder id(Number... ids);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder layout(int layoutRes);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder onBind(
      OnModelBoundListener<EmptyStateWeeklyFreeUnlockEpoxyModel_, EmptyStateWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EmptyStateWeeklyFreeUnlockEpoxyModel_, EmptyStateWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateWeeklyFreeUnlockEpoxyModel_, EmptyStateWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateWeeklyFreeUnlockEpoxyModel_, EmptyStateWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  EmptyStateWeeklyFreeUnlockEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
