/*
 * Fluent builder interface for the skeleton row model, declaring the id, layout, span size and
 * lifecycle listener methods. Each method returns the builder so calls chain. The listener type
 * parameters are fixed to TitleListStyle1SkeletonEpoxyModel_ and its holder, so callbacks receive
 * that concrete model type.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleListStyle1SkeletonEpoxyModelBuilder {
  /**
   * The id overloads give several ways to form the row's key, from numbers, text or a mix of both.
   */
  TitleListStyle1SkeletonEpoxyModelBuilder id(long id);

  TitleListStyle1SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleListStyle1SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleListStyle1SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleListStyle1SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleListStyle1SkeletonEpoxyModelBuilder id(Number... ids);

  TitleListStyle1SkeletonEpoxyModelBuilder layout(int layoutRes);

  TitleListStyle1SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleListStyle1SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleListStyle1SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener);

  TitleListStyle1SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleListStyle1SkeletonEpoxyModel_, TitleListStyle1SkeletonEpoxyModel.ViewHolder> listener);

  /**
   * The callback decides how many grid spans this row takes up.
   */
  TitleListStyle1SkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
