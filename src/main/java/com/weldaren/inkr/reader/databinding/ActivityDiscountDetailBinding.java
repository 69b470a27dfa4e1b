/*
 * Binds the activity_discount_detail layout, a CoordinatorLayout root with nine required children.
 * They are plain Views for backgroundView, divider and divider1, a RelativeLayout bottomSheet, an
 * IconButton close, and four AppCompatTextViews: bulkDiscount, learnCoinBonus, saveMore and
 * saving. inflate builds the tree and calls bind, which searches for each child by id in field
 * order. bind builds the instance only when none is missing, and the root is returned by getRoot.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final AppCompatTextView learnCoinBonus;

  @NonNull
  public final AppCompatTextView saveMore;

  @NonNull
  public final AppCompatTextView saving;

  /**
   * Takes the root plus the nine children in the same order bind finds them. bind is its only
   * caller, so no argument is ever null.
   */
  private ActivityDiscountDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull AppCompatTextView bulkDiscount, @NonNull IconButton close, @NonNull View divider,
      @NonNull View divider1, @NonNull AppCompatTextView learnCoinBonus,
      @NonNull AppCompatTextView saveMore, @NonNull AppCompatTextView saving) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.bulkDiscount = bulkDiscount;
    this.close = close;
    this.divider = divider;
    this.divider1 = divider1;
    this.learnCoinBonus = learnCoinBonus;
    this.saveMore = saveMore;
    this.saving = saving;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads share this inflation path. The one-argument inflate passes a null parent and
    // false, so the root is neither given parent layout params nor attached.
    View root = inflater.inflate(R.layout.activity_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the lookup in progress. For example, if divider1 is missing, the first five
    // lookups succeed, the sixth stops with id equal to R.id.divider1, and learnCoinBonus,
    // saveMore and saving are never searched.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bulkDiscount;
      AppCompatTextView bulkDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bulkDiscount == null) {
        break missingId;
      }

      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider1 is looked up separately from divider under its own id, so each must be present on
      // its own.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.learnCoinBonus;
      AppCompatTextView learnCoinBonus = ViewBindings.findChildViewById(rootView, id);
      if (learnCoinBonus == null) {
        break missingId;
      }

      id = R.id.saveMore;
      AppCompatTextView saveMore = ViewBindings.findChildViewById(rootView, id);
      if (saveMore == null) {
        break missingId;
      }

      id = R.id.saving;
      AppCompatTextView saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout. Any other type throws
      // ClassCastException after all nine lookups have succeeded.
      return new ActivityDiscountDetailBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, bulkDiscount, close, divider, divider1, learnCoinBonus, saveMore, saving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
