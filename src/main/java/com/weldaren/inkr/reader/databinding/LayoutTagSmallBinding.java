/*
 * Wraps a small tag layout whose only view is a Material Chip root. The holder exposes nothing but
 * that root, through getRoot.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.weldaren.inkr.reader.R;

public final class LayoutTagSmallBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Only the root is stored because the layout names no other views for binding.
   */
  private LayoutTagSmallBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching, so bind receives the
    // Chip rather than the parent.
    View root = inflater.inflate(R.layout.layout_tag_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagSmallBinding bind(@NonNull View rootView) {
    // Fails with a message naming the argument before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a Chip; any other view type fails here with ClassCastException.
    return new LayoutTagSmallBinding((Chip) rootView);
  }
}
