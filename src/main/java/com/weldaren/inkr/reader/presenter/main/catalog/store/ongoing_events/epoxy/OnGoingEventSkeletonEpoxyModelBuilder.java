/*
 * Chainable builder for the skeleton placeholder row. It shares the banner builder's id, layout,
 * span and listener methods but has no setters for content such as a thumbnail, color or click
 * handler.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface OnGoingEventSkeletonEpoxyModelBuilder {
  OnGoingEventSkeletonEpoxyModelBuilder id(long id);

  OnGoingEventSkeletonEpoxyModelBuilder id(Number... ids);

  OnGoingEventSkeletonEpoxyModelBuilder id(long id1, long id2);

  OnGoingEventSkeletonEpoxyModelBuilder id(CharSequence key);

  OnGoingEventSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OnGoingEventSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Each method returns this builder for chaining. The listeners are typed to the skeleton model
   * and its ViewHolder, so banner-row listeners do not fit here.
   */
  OnGoingEventSkeletonEpoxyModelBuilder layout(int layoutRes);

  OnGoingEventSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<OnGoingEventSkeletonEpoxyModel_, OnGoingEventSkeletonEpoxyModel.ViewHolder> onModelBoundListener
      );

  OnGoingEventSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OnGoingEventSkeletonEpoxyModel_, OnGoingEventSkeletonEpoxyModel.ViewHolder> onModelUnboundListener
      );

  OnGoingEventSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnGoingEventSkeletonEpoxyModel_, OnGoingEventSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener
      );

  OnGoingEventSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OnGoingEventSkeletonEpoxyModel_, OnGoingEventSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener
      );

  /**
   * Lets the skeleton take its own span count in a grid, so it can match the width of the real
   * rows it stands in for.
   */
  OnGoingEventSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
