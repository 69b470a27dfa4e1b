/*
 * Declares the chaining interface for a skeleton placeholder cell: each method sets one property
 * and returns the builder so calls can be strung together. Listener hooks are typed on
 * TitleGridStyle1SkeletonEpoxyModel_ and BaseSkeletonEpoxyModel.ViewHolder. itemWidthCallback is
 * the one property beyond the standard id, layout, listener and span methods.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks the builder as a Kotlin DSL scope, so nested builder lambdas cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface TitleGridStyle1SkeletonEpoxyModelBuilder {
  TitleGridStyle1SkeletonEpoxyModelBuilder id(long id);

  TitleGridStyle1SkeletonEpoxyModelBuilder id(Number... ids);

  TitleGridStyle1SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleGridStyle1SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleGridStyle1SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleGridStyle1SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleGridStyle1SkeletonEpoxyModelBuilder layout(int layoutRes);

  TitleGridStyle1SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleGridStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleGridStyle1SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleGridStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleGridStyle1SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleGridStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleGridStyle1SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleGridStyle1SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleGridStyle1SkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes the same ItemWidthCallback type as the grid model's own itemWidthCallback setter.
   */
  TitleGridStyle1SkeletonEpoxyModelBuilder itemWidthCallback(
      ItemWidthCallback itemWidthCallback);
}
