/*
 * Binds the six child views of a layout_item_coin_history_cell row under a ConstraintLayout root.
 * The inflate overloads inflate that layout, attach it only when asked, and hand the root to bind.
 * bind looks up info, item_coin, item_info, item_sub_title, item_time and item_title in that order
 * and builds the binding only if every one is found. Field names are camelCase forms of snake_case
 * IDs: itemSubTitle comes from R.id.item_sub_title.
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

public final class LayoutItemCoinHistoryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * info is a LinearLayout found by R.id.info and is a different view from itemInfo, the image
   * view found by R.id.item_info.
   */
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

  private LayoutItemCoinHistoryCellBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemCoinHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_item_coin_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinHistoryCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if only item_time is missing, the checks for info through item_sub_title pass, id
    // becomes R.id.item_time, the lookup returns null, and the exception names item_time without
    // item_title ever being searched.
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

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new LayoutItemCoinHistoryCellBinding((ConstraintLayout) rootView, info, itemCoin,
          itemInfo, itemSubTitle, itemTime, itemTitle);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
