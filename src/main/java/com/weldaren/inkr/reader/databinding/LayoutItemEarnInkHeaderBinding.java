/*
 * Inflates the layout_item_earn_ink_header layout, whose root is a single AppCompatTextView, and
 * wraps that view. There are no child views, so getRoot is the only way to reach it. bind rejects
 * null and casts the root.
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

public final class LayoutItemEarnInkHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutItemEarnInkHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEarnInkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEarnInkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the text view itself comes back rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_earn_ink_header, parent, false);
    // Attaching happens after inflation, which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEarnInkHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new LayoutItemEarnInkHeaderBinding((AppCompatTextView) rootView);
  }
}
