/*
 * Declares the chained setters for configuring one viewing-restriction row in an Epoxy list: its
 * identity, layout, the item it shows, its checked-change handler, lifecycle and visibility
 * callbacks, and grid span. Every method returns the builder, so a caller sets several properties
 * in one chained expression before the model is added.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.epoxy;

import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionItem;

/**
 * As a Kotlin DSL marker, this annotation stops nested builder lambdas from implicitly calling
 * methods of an outer builder.
 */
@EpoxyBuildScope
public interface ViewingRestrictionItemEpoxyModelBuilder {
  /**
   * The id lets the list match this row across rebuilds, so a row with the same id is updated in
   * place rather than replaced.
   */
  ViewingRestrictionItemEpoxyModelBuilder id(long id);

  /**
   * The overloads below combine several numbers or strings into one id for rows that need a
   * compound key.
   */
  ViewingRestrictionItemEpoxyModelBuilder id(long id1, long id2);

  ViewingRestrictionItemEpoxyModelBuilder id(CharSequence key);

  ViewingRestrictionItemEpoxyModelBuilder id(CharSequence key, long id);

  ViewingRestrictionItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ViewingRestrictionItemEpoxyModelBuilder id(Number... ids);

  ViewingRestrictionItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ViewingRestrictionItemEpoxyModelBuilder onBind(
      OnModelBoundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener);

  ViewingRestrictionItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener);

  ViewingRestrictionItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener);

  ViewingRestrictionItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener);

  /**
   * Sets the data the row displays; it is also part of the model's equality, so changing it marks
   * the row as changed.
   */
  ViewingRestrictionItemEpoxyModelBuilder viewingRestrictionItem(
      ViewingRestrictionItem viewingRestrictionItem);

  /**
   * This form also receives the model and its view holder; the next overload takes a plain
   * CompoundButton listener instead.
   */
  ViewingRestrictionItemEpoxyModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onCheckedChangeListener);

  ViewingRestrictionItemEpoxyModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * Lets a grid layout give this row a custom number of spans.
   */
  ViewingRestrictionItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
