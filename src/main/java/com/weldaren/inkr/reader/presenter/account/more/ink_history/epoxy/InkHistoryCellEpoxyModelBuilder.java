package com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing the model.
 *
 */
@EpoxyBuildScope
public interface InkHistoryCellEpoxyModelBuilder {
  /**
   * 
   *
   * @param id for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(long id);

  /**
   * 
   *
   * @param id for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(long id, long id2);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(CharSequence key);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * 
   *
   * @param keys for the model.
   */
  InkHistoryCellEpoxyModelBuilder id(Number... keys);

  /**
   * 
   *
   * @param layoutRes default layout resource for this model.
   */
  InkHistoryCellEpoxyModelBuilder layout(int layoutRes);

  /**
   * Register a listener to be called when this model is bound to a view.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryCellEpoxyModelBuilder onBind(OnModelBoundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryCellEpoxyModelBuilder onUnbind(OnModelUnboundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryCellEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when the visibility state of this model changes.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryCellEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener);

  /**
   * The number of spans this will occupy in a GridLayoutManager.
   *
   * @param spanSizeCallback Used to decide the span size in a GridLayoutManager
   */
  InkHistoryCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * 
   *
   * @param title Default is null
   */
  InkHistoryCellEpoxyModelBuilder title(String title);

  /**
   * 
   *
   * @param subTitle Default is null
   */
  InkHistoryCellEpoxyModelBuilder subTitle(String subTitle);

  /**
   * 
   *
   * @param time Default is null
   */
  InkHistoryCellEpoxyModelBuilder time(String time);

  /**
   * 
   *
   * @param value Default is null
   */
  InkHistoryCellEpoxyModelBuilder value(String value);

  /**
   * 
   *
   * @param isAdding Default is false
   */
  InkHistoryCellEpoxyModelBuilder isAdding(boolean isAdding);
}
