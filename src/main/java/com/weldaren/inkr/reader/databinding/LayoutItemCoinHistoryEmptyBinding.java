/*
 * Binds the layout_item_coin_history_empty view. Its root is itself the message text view, so bind
 * needs no child lookups and cannot fail for a missing ID. getRoot and tvMessage return the same
 * AppCompatTextView.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemCoinHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutItemCoinHistoryEmptyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCoinHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_item_coin_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinHistoryEmptyBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails with the message rootView rather
    // than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message view and the root are the same object; the cast throws ClassCastException if the
    // root is not an AppCompatTextView.
    AppCompatTextView tvMessage = (AppCompatTextView) rootView;

    return new LayoutItemCoinHistoryEmptyBinding((AppCompatTextView) rootView, tvMessage);
  }
}
