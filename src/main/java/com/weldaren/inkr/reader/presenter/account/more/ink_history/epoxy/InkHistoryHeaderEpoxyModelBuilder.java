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
public interface InkHistoryHeaderEpoxyModelBuilder {
  /**
   * 
   *
   * @param id for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(long id);

  /**
   * 
   *
   * @param id for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(long id, long id2);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(CharSequence key);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * 
   *
   * @param key for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * 
   *
   * @param keys for the model.
   */
  InkHistoryHeaderEpoxyModelBuilder id(Number... keys);

  /**
   * 
   *
   * @param layoutRes default layout resource for this model.
   */
  InkHistoryHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Register a listener to be called when this model is bound to a view.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryHeaderEpoxyModelBuilder onBind(OnModelBoundListener<InkHistoryHeaderEpoxyModel_, InkHistoryHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<InkHistoryHeaderEpoxyModel_, InkHistoryHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InkHistoryHeaderEpoxyModel_, InkHistoryHeaderEpoxyModel.ViewHolder> listener);

  /**
   * Register a listener to be called when the visibility state of this model changes.
   *
   * @param listener to register for callbacks.
   */
  InkHistoryHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InkHistoryHeaderEpoxyModel_, InkHistoryHeaderEpoxyModel.ViewHolder> listener);

  /**
   * The number of spans this will occupy in a GridLayoutManager.
   *
   * @param spanSizeCallback Used to decide the span size in a GridLayoutManager
   */
  InkHistoryHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
