/*
 * Declares the chainable builder API for TitleCard3SkeletonEpoxyModel_, which a controller uses to
 * set ids, item width, layout, span size and lifecycle listeners; every method returns the builder
 * so calls chain. The @EpoxyBuildScope marker ties it to Epoxy's Kotlin model-building scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleCard3SkeletonEpoxyModelBuilder {
  /**
   * The id overloads are alternative ways to build one model id from numbers, strings or a mix of
   * both.
   */
  TitleCard3SkeletonEpoxyModelBuilder id(long id);

  TitleCard3SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleCard3SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleCard3SkeletonEpoxyModelBuilder id(CharSequence key1, long id1);

  TitleCard3SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCard3SkeletonEpoxyModelBuilder id(Number... ids);

  TitleCard3SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCard3SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener methods receive the concrete model class and its ViewHolder, so callbacks get typed
   * access to both.
   */
  TitleCard3SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener);

  TitleCard3SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener);

  TitleCard3SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener);

  TitleCard3SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener);

  TitleCard3SkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
