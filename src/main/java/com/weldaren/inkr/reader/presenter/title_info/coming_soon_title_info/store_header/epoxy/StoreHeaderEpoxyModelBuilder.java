package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope. Inside nested build blocks, calls then cannot
 * silently resolve to an outer model's builder.
 */
@EpoxyBuildScope
public interface StoreHeaderEpoxyModelBuilder {
  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(long id);

  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model
   */
  StoreHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * Each setter returns the builder so calls chain. The model records every change, so edits made
   * after it is added to a controller are caught.
   */
  StoreHeaderEpoxyModelBuilder tag(String tag);

  StoreHeaderEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  StoreHeaderEpoxyModelBuilder titleName(String titleName);

  StoreHeaderEpoxyModelBuilder credit(String credit);

  StoreHeaderEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

  /**
   * This is a primitive, so reset returns it to false rather than null.
   */
  StoreHeaderEpoxyModelBuilder showExplicitView(boolean showExplicitView);

  /**
   * Layout resource for this view
   */
  StoreHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Override the default span size for this view
   */
  StoreHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a listener to be called when this model is bound to a view
   */
  StoreHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when this model is unbound from a view
   */
  StoreHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Add a listener to be called when the visible part of the bound view changes
   */
  StoreHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Add a listener to be called when the view is bound and the visibility state of the view
   * changes.
   */
  StoreHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener);
}
