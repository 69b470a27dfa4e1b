/*
 * Declares typed references to the ten views of the activity_bulk_discount_detail layout, plus
 * static factories that produce a binding for it. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and then delegate to the longer forms. The longer inflate
 * forms create the layout through ViewDataBinding.inflateInternal, while bind wraps a view that
 * already exists. Because the class is abstract, every instance is a subclass object whose
 * constructor passes the located views into the protected constructor below.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ActivityBulkDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatTextView bulkDiscount;

  @NonNull
  public final IconButton close;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgBulkDiscount;

  @NonNull
  public final AppCompatTextView learnCoinBonus;

  @NonNull
  public final AppCompatTextView saveMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored once and never reassigned. _localFieldCount goes to
   * ViewDataBinding unchanged, and the subclass shown in this package passes 0.
   */
  protected ActivityBulkDiscountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, RelativeLayout bottomSheet,
      AppCompatTextView bulkDiscount, IconButton close, View divider, View divider1,
      ImageView imgBulkDiscount, AppCompatTextView learnCoinBonus, AppCompatTextView saveMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.bulkDiscount = bulkDiscount;
    this.close = close;
    this.divider = divider;
    this.divider1 = divider1;
    this.imgBulkDiscount = imgBulkDiscount;
    this.learnCoinBonus = learnCoinBonus;
    this.saveMore = saveMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBulkDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root and attachToRoot are
    // handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class builds the same layout.
    return ViewDataBinding.<ActivityBulkDiscountDetailBinding>inflateInternal(inflater, R.layout.activity_bulk_discount_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulkDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityBulkDiscountDetailBinding>inflateInternal(inflater, R.layout.activity_bulk_discount_detail, null, false, component);
  }

  public static ActivityBulkDiscountDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkDiscountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type. The
    // layout id tells the base class which layout the view must come from.
    return (ActivityBulkDiscountDetailBinding)bind(component, view, R.layout.activity_bulk_discount_detail);
  }
}
