/*
 * Lists the chainable setters that configure an ongoing-event banner row: identity through the id
 * overloads, layout, bind and visibility listeners, span size, and the row's thumbnail, color and
 * click handler. Each method returns the builder so calls can be chained, and
 * OnGoingEventEpoxyModel_ implements it. EpoxyBuildScope marks it for Kotlin DSL scoping.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy;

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
public interface OnGoingEventEpoxyModelBuilder {
  OnGoingEventEpoxyModelBuilder id(long id);

  /**
   * Several id overloads exist so a row can be keyed by numbers, strings or a mix; the model
   * combines them into one id.
   */
  OnGoingEventEpoxyModelBuilder id(Number... ids);

  OnGoingEventEpoxyModelBuilder id(long id1, long id2);

  OnGoingEventEpoxyModelBuilder id(CharSequence key);

  OnGoingEventEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OnGoingEventEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout resource the model would otherwise use by default.
   */
  OnGoingEventEpoxyModelBuilder layout(int layoutRes);

  OnGoingEventEpoxyModelBuilder onBind(
      OnModelBoundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelBoundListener
      );

  OnGoingEventEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelUnboundListener
      );

  OnGoingEventEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener
      );

  OnGoingEventEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityChangedListener
      );

  /**
   * Lets the row choose its own span count in a grid instead of the default.
   */
  OnGoingEventEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  OnGoingEventEpoxyModelBuilder thumbnail(String thumbnail);

  OnGoingEventEpoxyModelBuilder color(String color);

  /**
   * The listener is a Kotlin Function1 that takes the clicked View and returns Unit, so Java
   * callers must return Unit.INSTANCE.
   */
  OnGoingEventEpoxyModelBuilder onItemClickListener(
      Function1<? super View, Unit> onItemClickListener);
}
