/*
 * Declares the chainable setters a controller can use to build a
 * TitleCardItemStyle2SkeletonEpoxyModel. These are an item width, the Epoxy id and layout
 * overloads, span sizing, and the four lifecycle listeners. Every method returns the builder, so
 * calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleCardItemStyle2SkeletonEpoxyModelBuilder {
  /**
   * itemWidth is the only card property this builder exposes. There are no title, text or image
   * setters for the skeleton.
   */
  TitleCardItemStyle2SkeletonEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(long id);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(Number... ids);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyle2SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to the skeleton model and its ViewHolder, so the callbacks receive
   * those exact types.
   */
  TitleCardItemStyle2SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener
  );

  TitleCardItemStyle2SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener
  );

  TitleCardItemStyle2SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener
  );

  TitleCardItemStyle2SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener
  );

  TitleCardItemStyle2SkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
