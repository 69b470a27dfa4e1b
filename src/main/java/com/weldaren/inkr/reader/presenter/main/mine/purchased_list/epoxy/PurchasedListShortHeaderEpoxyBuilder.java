/*
 * Declares the chainable setters for a sortable purchased-list header model whose holder is
 * SortHeaderEpoxyModel.ViewHolder, so callers can configure it in one expression. Each method
 * returns the builder itself. The @EpoxyBuildScope marker limits which receiver's calls resolve
 * inside nested Kotlin builder lambdas.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel;

/**
 * A builder interface to set attributes on a {@link PurchasedListShortHeaderEpoxy_}
 */
@EpoxyBuildScope
public interface PurchasedListShortHeaderEpoxyBuilder {

  PurchasedListShortHeaderEpoxyBuilder layout(int layoutRes);

  PurchasedListShortHeaderEpoxyBuilder id(CharSequence key, CharSequence... otherKeys);

  PurchasedListShortHeaderEpoxyBuilder id(CharSequence key, long id);

  PurchasedListShortHeaderEpoxyBuilder id(CharSequence key);

  PurchasedListShortHeaderEpoxyBuilder id(long id1, long id2);

  PurchasedListShortHeaderEpoxyBuilder id(long id);

  PurchasedListShortHeaderEpoxyBuilder id(Number... ids);

  PurchasedListShortHeaderEpoxyBuilder onBind(
      OnModelBoundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener);

  PurchasedListShortHeaderEpoxyBuilder onUnbind(
      OnModelUnboundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener);

  PurchasedListShortHeaderEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener);

  PurchasedListShortHeaderEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener);

  PurchasedListShortHeaderEpoxyBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * title and sortedByTitle take the two header strings, while hasSortButton is a primitive
   * boolean and so has no null case.
   */
  PurchasedListShortHeaderEpoxyBuilder title(String title);

  PurchasedListShortHeaderEpoxyBuilder sortedByTitle(String sortedByTitle);

  PurchasedListShortHeaderEpoxyBuilder hasSortButton(boolean hasSortButton);

  /**
   * Two overloads set the same sort click: a plain View.OnClickListener, or an
   * OnModelClickListener that also receives the model, its holder and the click position.
   */
  PurchasedListShortHeaderEpoxyBuilder onSortedClicked(View.OnClickListener onSortedClicked);

  PurchasedListShortHeaderEpoxyBuilder onSortedClicked(
      OnModelClickListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onSortedClicked);
}
