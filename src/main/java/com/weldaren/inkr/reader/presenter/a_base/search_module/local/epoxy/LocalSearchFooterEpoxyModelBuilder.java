package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link LocalSearchFooterEpoxyModel_} object.
 */
@EpoxyBuildScope
public interface LocalSearchFooterEpoxyModelBuilder {

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchFooterEpoxyModelBuilder id(long key);

  /**
   * Uses two numeric keys together as the model id; the pair should differ from every other model
   * id in the same controller.
   */
  LocalSearchFooterEpoxyModelBuilder id(long key1, long key2);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchFooterEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchFooterEpoxyModelBuilder id(CharSequence key, long key2);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchFooterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys The keys to uniquely identify this model.
   */
  LocalSearchFooterEpoxyModelBuilder id(Number... keys);

  LocalSearchFooterEpoxyModelBuilder layout(int layoutRes);

  /**
   * The query is compared by value in equality, so setting a different query marks the model as
   * changed.
   */
  LocalSearchFooterEpoxyModelBuilder query(String query);

  /**
   * The listener is wrapped so it also receives the model and its view holder; passing null clears
   * the click handler.
   */
  LocalSearchFooterEpoxyModelBuilder onItemClicked(
      OnModelClickListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onItemClicked);

  /**
   * Only whether a click listener is set counts toward equality, so swapping one listener for
   * another is not seen as a change.
   */
  LocalSearchFooterEpoxyModelBuilder onItemClicked(View.OnClickListener onItemClicked);

  LocalSearchFooterEpoxyModelBuilder onBind(
      OnModelBoundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener);

  LocalSearchFooterEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener);

  LocalSearchFooterEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener);

  LocalSearchFooterEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener);

  /**
   * @param spanSizeCallback A callback that can provide a span size for the model based on the total
   * span count.
   */
  LocalSearchFooterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
