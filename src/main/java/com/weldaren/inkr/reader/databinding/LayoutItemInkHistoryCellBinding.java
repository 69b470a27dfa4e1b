/*
 * Binds the layout_item_ink_history_cell layout to typed references: a ConstraintLayout root
 * holding a LinearLayout, an image view and four text views. Both inflate overloads end in bind.
 * bind resolves every child by ID before the private constructor runs, so each binding it returns
 * has all six set. A missing child fails with an exception that names it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemInkHistoryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatTextView itemCoin;

  @NonNull
  public final AppCompatImageView itemInfo;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatTextView itemTitle;

  private LayoutItemInkHistoryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout info, @NonNull AppCompatTextView itemCoin,
      @NonNull AppCompatImageView itemInfo, @NonNull AppCompatTextView itemSubTitle,
      @NonNull AppCompatTextView itemTime, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.info = info;
    this.itemCoin = itemCoin;
    this.itemInfo = itemInfo;
    this.itemSubTitle = itemSubTitle;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInkHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInkHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is done by
    // hand below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_ink_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInkHistoryCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below. For example, with info present but
    // item_coin absent, id is R.id.item_coin at the break, so that name is reported and
    // item_sub_title, item_time and item_title are never searched.
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_coin;
      AppCompatTextView itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      id = R.id.item_info;
      AppCompatImageView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_time;
      AppCompatTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children were found.
      return new LayoutItemInkHistoryCellBinding((ConstraintLayout) rootView, info, itemCoin,
          itemInfo, itemSubTitle, itemTime, itemTitle);
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
