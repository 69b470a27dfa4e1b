/*
 * View binding for a layout with no referenced children; it only keeps the root view. inflate
 * attaches to the parent itself when asked, then bind wraps the inflated root.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemStatusAndToolbarSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutItemStatusAndToolbarSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatusAndToolbarSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStatusAndToolbarSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent's addView below is the only attachment; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_item_status_and_toolbar_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStatusAndToolbarSpaceBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemStatusAndToolbarSpaceBinding(rootView);
  }
}
