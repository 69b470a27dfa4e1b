/*
 * Wraps a layout whose root view is a FlatButton, exposing it through getRoot with its own type;
 * there are no child fields to look up.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui_kit.R;

public final class LayoutFlatButtonBinding implements ViewBinding {
  @NonNull
  private final FlatButton rootView;

  private LayoutFlatButtonBinding(@NonNull FlatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a non-null parent only supplies layout parameters;
    // attaching is done by hand below, and the cast in bind throws ClassCastException if the
    // layout root is not a FlatButton.
    View root = inflater.inflate(R.layout.layout_flat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlatButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFlatButtonBinding((FlatButton) rootView);
  }
}
