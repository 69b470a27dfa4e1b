package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Has no content setters. Besides the id overloads it exposes only layout, span size and the bind,
 * unbind and visibility hooks.
 */
@EpoxyBuildScope
public interface StoreHeaderSkeletonEpoxyModelBuilder {
  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(long id);

  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model
   */
  StoreHeaderSkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Layout resource for this view
   */
  StoreHeaderSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Override the default span size for this view
   */
  StoreHeaderSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a listener to be called when this model is bound to a view
   */
  StoreHeaderSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when this model is unbound from a view
   */
  StoreHeaderSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Add a listener to be called when the visible part of the bound view changes
   */
  StoreHeaderSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Add a listener to be called when the view is bound and the visibility state of the view
   * changes.
   */
  StoreHeaderSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> listener);
}
