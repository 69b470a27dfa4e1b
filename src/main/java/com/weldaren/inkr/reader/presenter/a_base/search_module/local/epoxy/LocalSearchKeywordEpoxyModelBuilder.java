package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link LocalSearchKeywordEpoxyModel_} object.
 */
@EpoxyBuildScope
public interface LocalSearchKeywordEpoxyModelBuilder {

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchKeywordEpoxyModelBuilder id(long key);

  /**
   * Uses two numeric keys together as the model id; the pair should differ from every other model
   * id in the same controller.
   */
  LocalSearchKeywordEpoxyModelBuilder id(long key1, long key2);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchKeywordEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchKeywordEpoxyModelBuilder id(CharSequence key, long key2);

  /**
   * @param key The key to uniquely identify this model.
   */
  LocalSearchKeywordEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys The keys to uniquely identify this model.
   */
  LocalSearchKeywordEpoxyModelBuilder id(Number... keys);

  LocalSearchKeywordEpoxyModelBuilder layout(int layoutRes);

  LocalSearchKeywordEpoxyModelBuilder query(String query);

  /**
   * The click callback is a Kotlin function receiving the clicked View; there is no overload that
   * also passes the model or its holder.
   */
  LocalSearchKeywordEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  /**
   * The bound listener receives this model, its view holder and the adapter position after each
   * bind.
   */
  LocalSearchKeywordEpoxyModelBuilder onBind(
      OnModelBoundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener);

  /**
   * This listener gets visibility state changes; onVisibilityChanged below gets visible
   * percentages and pixel sizes.
   */
  LocalSearchKeywordEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener);

  /**
   * @param spanSizeCallback A callback that can provide a span size for the model based on the total
   * span count.
   */
  LocalSearchKeywordEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
