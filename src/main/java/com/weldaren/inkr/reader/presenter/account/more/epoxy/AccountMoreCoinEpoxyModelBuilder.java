/*
 * Defines the chainable builder for a coin cell model in which every method returns the builder
 * itself. It sets the coin-count text, the click callback, ids, layout and span size, and the four
 * lifecycle listeners typed on AccountMoreCoinEpoxyModel_ and its ViewHolder. @EpoxyBuildScope is
 * Epoxy's DSL marker, which limits which builder a Kotlin lambda can call implicitly when builders
 * are nested.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountMoreCoinEpoxyModelBuilder {
  /**
   * The count is taken as text, not as a number, so any formatting has to be done before it is
   * passed in.
   */
  AccountMoreCoinEpoxyModelBuilder numCoin(String numCoin);

  AccountMoreCoinEpoxyModelBuilder onCellClickListener(
      Function1<? super View, Unit> onCellClickListener);

  /**
   * The id overloads give several ways to form a stable identity, from one or two longs, string
   * keys, or a mix of both.
   */
  AccountMoreCoinEpoxyModelBuilder id(long id);

  AccountMoreCoinEpoxyModelBuilder id(long id1, long id2);

  AccountMoreCoinEpoxyModelBuilder id(CharSequence key);

  AccountMoreCoinEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreCoinEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreCoinEpoxyModelBuilder id(Number... ids);

  AccountMoreCoinEpoxyModelBuilder layout(int layoutRes);

  AccountMoreCoinEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  AccountMoreCoinEpoxyModelBuilder onBind(
      OnModelBoundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelBoundListener);

  AccountMoreCoinEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelUnboundListener);

  AccountMoreCoinEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  AccountMoreCoinEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);
}
