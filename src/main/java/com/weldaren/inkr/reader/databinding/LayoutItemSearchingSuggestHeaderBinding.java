/*
 * Binds layout_item_searching_suggest_header, whose whole layout is one AppCompatTextView; getRoot
 * returns it, and there are no child fields.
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

public final class LayoutItemSearchingSuggestHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutItemSearchingSuggestHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchingSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchingSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params.
    // addView below attaches the view when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_item_searching_suggest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchingSuggestHeaderBinding bind(@NonNull View rootView) {
    // The null check is the only validation; any non-null root that is not an AppCompatTextView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemSearchingSuggestHeaderBinding((AppCompatTextView) rootView);
  }
}
