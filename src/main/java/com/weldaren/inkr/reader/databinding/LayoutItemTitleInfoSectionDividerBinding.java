/*
 * Binds a layout whose root is a RelativeLayout and exposes nothing but that root, so bind does no
 * child lookups.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleInfoSectionDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutItemTitleInfoSectionDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleInfoSectionDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleInfoSectionDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root; a true attachToParent
    // then calls addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_info_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleInfoSectionDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the null check
    // above has already reported a missing root by name.
    return new LayoutItemTitleInfoSectionDividerBinding((RelativeLayout) rootView);
  }
}
