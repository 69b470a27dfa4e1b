/*
 * Wraps the LinearLayout root of the layout_item_edit_shortcut_subtext layout without binding any
 * child views. inflate always ends in bind, which null-checks the root and casts it.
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

public final class LayoutItemEditShortcutSubtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemEditShortcutSubtextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditShortcutSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditShortcutSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout itself is returned, while the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_item_edit_shortcut_subtext, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEditShortcutSubtextBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would otherwise let null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutItemEditShortcutSubtextBinding((LinearLayout) rootView);
  }
}
