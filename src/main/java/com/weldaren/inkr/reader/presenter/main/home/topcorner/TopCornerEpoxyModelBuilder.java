/*
 * Declares the chained setter surface for the top-corner Epoxy model. Every method returns the
 * builder so calls can be strung together in one expression, and TopCornerEpoxyModel_ implements
 * it by returning itself after each call.
 */
package com.weldaren.inkr.reader.presenter.main.home.topcorner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the corresponding EpoxyModel class of a view.
 */
@EpoxyBuildScope
public interface TopCornerEpoxyModelBuilder {

  /**
   * The four listener setters take listeners typed to TopCornerEpoxyModel_ and its ViewHolder, so
   * callbacks receive the concrete model rather than the base class.
   */
  TopCornerEpoxyModelBuilder onBind(
      OnModelBoundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener);

  TopCornerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener);

  TopCornerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener);

  TopCornerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener);

  /**
   * Each id overload sets the model's identity, and Epoxy uses matching ids across rebuilds to
   * treat an item as the same row.
   */
  TopCornerEpoxyModelBuilder id(CharSequence key);

  TopCornerEpoxyModelBuilder id(long id);

  TopCornerEpoxyModelBuilder id(long id1, long id2);

  TopCornerEpoxyModelBuilder id(CharSequence key1, long id2);

  TopCornerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopCornerEpoxyModelBuilder id(Number... ids);

  TopCornerEpoxyModelBuilder layout(int layoutRes);

  TopCornerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
