/*
 * Declares the chainable setters for an EarnInkHeaderEpoxyModel: id, layout, and listeners for
 * visibility, binding and span size. Unlike the challenge builder, it has no click callback.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A EpoxyModelBuilder interface for {@link EarnInkHeaderEpoxyModel}.
 * 
 */
@EpoxyBuildScope
public interface EarnInkHeaderEpoxyModelBuilder {

  /**
   * Same id rules as other Epoxy models: a stable value per item keeps diffing from treating it as
   * new.
   */
  EarnInkHeaderEpoxyModelBuilder id(Number... ids);

  EarnInkHeaderEpoxyModelBuilder id(long id);

  EarnInkHeaderEpoxyModelBuilder id(CharSequence key);

  EarnInkHeaderEpoxyModelBuilder id(long id1, long id2);

  EarnInkHeaderEpoxyModelBuilder id(CharSequence key, long id);

  EarnInkHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EarnInkHeaderEpoxyModelBuilder layout(int layoutRes);

  EarnInkHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarnInkHeaderEpoxyModel_, EarnInkHeaderEpoxyModel.ViewHolder> onVisibilityStateChanged);

  EarnInkHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EarnInkHeaderEpoxyModel_, EarnInkHeaderEpoxyModel.ViewHolder> onVisibilityChanged);

  /**
   * Lets the model span a different number of grid columns than the default.
   */
  EarnInkHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called when the model is bound to its view holder; onUnbind is the matching teardown.
   */
  EarnInkHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<EarnInkHeaderEpoxyModel_, EarnInkHeaderEpoxyModel.ViewHolder> onModelBoundListener);

  EarnInkHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EarnInkHeaderEpoxyModel_, EarnInkHeaderEpoxyModel.ViewHolder> onModelUnboundListener);
}
