/*
 * Declares the chainable setters a controller or Kotlin builder block uses to set up the
 * title-card logotype skeleton model. Apart from itemWidth, every method sets an id, the layout,
 * the span size or a lifecycle listener, and each returns the builder so calls can chain.
 * @EpoxyBuildScope marks the type as a Kotlin DSL scope, so inside a nested builder lambda calls
 * bind only to the nearest builder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder {
  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  /**
   * The id overloads combine numbers or keys into a single stable id that Epoxy uses to match
   * models between builds.
   */
  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(long id);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(Number... ids);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder layout(int layoutRes);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the generated skeleton model and BaseSkeletonEpoxyModel.ViewHolder, so
   * callbacks receive that model and holder.
   */
  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyleLogotypeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyleLogotypeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyleLogotypeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyleLogotypeSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
