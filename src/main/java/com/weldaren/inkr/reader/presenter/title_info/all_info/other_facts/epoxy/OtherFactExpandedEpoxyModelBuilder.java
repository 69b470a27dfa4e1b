/*
 * Declares the fluent setters used to build an expanded other-fact row in an Epoxy list. These
 * cover identity, layout, key and value text, expand and divider flags, sizing callbacks, a
 * more-click handler and lifecycle listeners. Every setter returns the builder, so calls can chain
 * inside an Epoxy build scope. The listener types are bound to OtherFactExpandedEpoxyModel_ and
 * its OtherFactExpandedEpoxyModel.ViewHolder, so callbacks receive the concrete model and holder.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

/**
 * A builder interface to generate epoxy models
 */
@EpoxyBuildScope
public interface OtherFactExpandedEpoxyModelBuilder {
  /**
   * The id overloads set the model's stable identity, which Epoxy uses to match rows between
   * builds; keys and combined numbers are hashed into one long, so rows built from equal inputs
   * get equal ids.
   */
  OtherFactExpandedEpoxyModelBuilder id(long id);

  OtherFactExpandedEpoxyModelBuilder id(long id1, long id2);

  OtherFactExpandedEpoxyModelBuilder id(CharSequence key);

  OtherFactExpandedEpoxyModelBuilder id(CharSequence key, long id);

  OtherFactExpandedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OtherFactExpandedEpoxyModelBuilder id(Number... ids);

  OtherFactExpandedEpoxyModelBuilder isExpand(boolean isExpand);

  OtherFactExpandedEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

  OtherFactExpandedEpoxyModelBuilder keyData(String keyData);

  /**
   * Replaces the layout resource the model inflates by default.
   */
  OtherFactExpandedEpoxyModelBuilder layout(int layoutRes);

  OtherFactExpandedEpoxyModelBuilder onBind(
      OnModelBoundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> listener);

  /**
   * The plain View listener receives only the clicked view, while the model-aware overload below
   * also receives the bound model and its holder.
   */
  OtherFactExpandedEpoxyModelBuilder onMoreClick(View.OnClickListener listener);

  OtherFactExpandedEpoxyModelBuilder onMoreClick(
      OnModelClickListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> listener);

  OtherFactExpandedEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> listener);

  OtherFactExpandedEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> listener);

  OtherFactExpandedEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> listener);

  OtherFactExpandedEpoxyModelBuilder showDivider(boolean showDivider);

  /**
   * Sets the span count the row takes when the list is laid out in a grid.
   */
  OtherFactExpandedEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OtherFactExpandedEpoxyModelBuilder valueData(String valueData);
}
