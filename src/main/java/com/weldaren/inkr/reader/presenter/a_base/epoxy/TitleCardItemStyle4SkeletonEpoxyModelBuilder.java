/*
 * Declares the chainable setters for TitleCardItemStyle4SkeletonEpoxyModel_: id overloads, an item
 * width, the layout, a span override and the four lifecycle listeners. Each returns the builder,
 * so calls chain. Apart from the width there are no content setters, so it has no text, image or
 * click fields.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleCardItemStyle4SkeletonEpoxyModelBuilder {

  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(long id);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(CharSequence id);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The overloads accept numbers, one or two longs, one or several char sequences, or a key
   * combined with a long.
   */
  TitleCardItemStyle4SkeletonEpoxyModelBuilder id(Number... ids);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name TitleCardItemStyle4SkeletonEpoxyModel_ and its ViewHolder, so
   * callbacks receive the concrete model and holder.
   */
  TitleCardItemStyle4SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyle4SkeletonEpoxyModel_, TitleCardItemStyle4SkeletonEpoxyModel.ViewHolder> onModelBound);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyle4SkeletonEpoxyModel_, TitleCardItemStyle4SkeletonEpoxyModel.ViewHolder> onModelUnbound);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle4SkeletonEpoxyModel_, TitleCardItemStyle4SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChanged);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle4SkeletonEpoxyModel_, TitleCardItemStyle4SkeletonEpoxyModel.ViewHolder> onModelVisibilityChanged);

  TitleCardItemStyle4SkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
