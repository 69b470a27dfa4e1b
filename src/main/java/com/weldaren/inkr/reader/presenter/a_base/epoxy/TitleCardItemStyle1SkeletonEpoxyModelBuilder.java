/*
 * Declares the fluent builder for the skeleton title-card model, whose setters all return the
 * builder so calls chain. The only card-specific value is itemWidth; the other methods cover ids,
 * layout, lifecycle listeners and span size. @EpoxyBuildScope marks it for the scoping of Epoxy's
 * Kotlin DSL.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleCardItemStyle1SkeletonEpoxyModelBuilder {
  /**
   * The id overloads all return the builder and take long, text or mixed keys.
   */
  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(long id);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(CharSequence key1, long id2);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the placeholder's width; there is no text or image, unlike the full card.
   */
  TitleCardItemStyle1SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to the skeleton's model class and its ViewHolder, not to the full
   * card's.
   */
  TitleCardItemStyle1SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyle1SkeletonEpoxyModel_, TitleCardItemStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyle1SkeletonEpoxyModel_, TitleCardItemStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle1SkeletonEpoxyModel_, TitleCardItemStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleCardItemStyle1SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle1SkeletonEpoxyModel_, TitleCardItemStyle1SkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Passes a callback that sets how many grid spans the item fills.
   */
  TitleCardItemStyle1SkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
