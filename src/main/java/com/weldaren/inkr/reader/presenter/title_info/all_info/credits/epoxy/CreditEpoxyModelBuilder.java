/*
 * Declares the chainable setters that configure one credit row model before it is added to an
 * Epoxy controller. Each method returns the builder, so calls can be chained, and
 * CreditEpoxyModel_ implements every one by updating its state and returning itself.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditItem;
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

@EpoxyBuildScope
public interface CreditEpoxyModelBuilder {

  /**
   * The id overloads set the stable identity that Epoxy uses to match models across rebuilds; they
   * differ only in which keys or numbers they combine into that identity.
   */
  CreditEpoxyModelBuilder id(long id);

  CreditEpoxyModelBuilder id(long id1, long id2);

  CreditEpoxyModelBuilder id(CharSequence key);

  CreditEpoxyModelBuilder id(CharSequence key, long id);

  CreditEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CreditEpoxyModelBuilder id(Number... ids);

  CreditEpoxyModelBuilder layout(int layoutRes);

  CreditEpoxyModelBuilder onBind(OnModelBoundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener);

  CreditEpoxyModelBuilder onUnbind(OnModelUnboundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener);

  CreditEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener);

  CreditEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener);

  /**
   * The row content. Its equals and hashCode take part in the model's own, so a changed item makes
   * Epoxy treat the row as changed and bind it again.
   */
  CreditEpoxyModelBuilder creditItem(CreditItem creditItem);

  /**
   * Only whether a click listener is set counts for the model's equality, not which listener it
   * is.
   */
  CreditEpoxyModelBuilder onItemClick(OnSingleClickListener onItemClick);

  /**
   * Compared by value in equals, and reset puts it back to 0.
   */
  CreditEpoxyModelBuilder itemWidth(int itemWidth);

  CreditEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
