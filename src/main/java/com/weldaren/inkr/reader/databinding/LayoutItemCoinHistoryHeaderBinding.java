/*
 * Binds the layout_item_coin_history_header view, exposing only its LinearLayout root with no
 * child fields. The inflate overloads follow the same path as the other bindings: they inflate,
 * attach only on request, then call bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemCoinHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemCoinHistoryHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCoinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_coin_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinHistoryHeaderBinding bind(@NonNull View rootView) {
    // With no IDs to check, a null root is the only cause of a NullPointerException here, and the
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure is this cast: a root that is not a LinearLayout throws
    // ClassCastException.
    return new LayoutItemCoinHistoryHeaderBinding((LinearLayout) rootView);
  }
}
