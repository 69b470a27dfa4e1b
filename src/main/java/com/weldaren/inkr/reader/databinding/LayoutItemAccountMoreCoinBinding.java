/*
 * Binds layout_item_account_more_coin, a LinearLayout root holding an IconButton, itemAction, and
 * an AppCompatTextView, itemCoin. Both inflate overloads end in bind. bind finds the two children
 * by id and builds the binding, or throws naming the id that is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton itemAction;

  @NonNull
  public final AppCompatTextView itemCoin;

  private LayoutItemAccountMoreCoinBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton itemAction, @NonNull AppCompatTextView itemCoin) {
    this.rootView = rootView;
    this.itemAction = itemAction;
    this.itemCoin = itemCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so that parent only supplies layout parameters. When
   * attachToParent is true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static LayoutItemAccountMoreCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_account_more_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_action is checked before item_coin, so if both are missing the message names
    // item_action.
    missingId: {
      id = R.id.item_action;
      IconButton itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_coin;
      AppCompatTextView itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type raises ClassCastException here, after
      // both children have been found.
      return new LayoutItemAccountMoreCoinBinding((LinearLayout) rootView, itemAction, itemCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
