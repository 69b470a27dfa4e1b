/*
 * Wraps a layout made of a single IconButton root, which getRoot returns already typed; bind does
 * no id lookups, only a null check and a cast.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui_kit.R;

public final class LayoutIconButtonBinding implements ViewBinding {
  @NonNull
  private final IconButton rootView;

  private LayoutIconButtonBinding(@NonNull IconButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent serves only for layout parameters;
    // the view is added to parent afterwards when requested, and a root that is not an IconButton
    // makes bind throw ClassCastException.
    View root = inflater.inflate(R.layout.layout_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutIconButtonBinding((IconButton) rootView);
  }
}
