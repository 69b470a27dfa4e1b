/*
 * Defines the chained configuration calls available when adding a DisclaimerEpoxyModel_ inside an
 * Epoxy build scope: id overloads, a layout resource, a span size callback, and bind, unbind and
 * visibility listeners. Every method returns the builder itself, so a model can be configured in
 * one chain.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DisclaimerEpoxyModelBuilder {
  DisclaimerEpoxyModelBuilder id(long id);

  DisclaimerEpoxyModelBuilder id(long id1, long id2);

  DisclaimerEpoxyModelBuilder id(CharSequence key);

  DisclaimerEpoxyModelBuilder id(CharSequence key1, long id1);

  DisclaimerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DisclaimerEpoxyModelBuilder id(Number... ids);

  DisclaimerEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete DisclaimerEpoxyModel_ and its ViewHolder, so callbacks
   * receive the configured model rather than the base class.
   */
  DisclaimerEpoxyModelBuilder onBind(
      OnModelBoundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener);

  DisclaimerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener);

  DisclaimerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener);

  DisclaimerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener);

  DisclaimerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
