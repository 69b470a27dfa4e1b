/*
 * Inflates the layout_item_dynamic_space layout, whose root is the only view it exposes. bind
 * checks the root for null and stores it both as the root and as dynamicSpace. No child lookup or
 * cast happens, so any View type is accepted.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemDynamicSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dynamicSpace;

  private LayoutItemDynamicSpaceBinding(@NonNull View rootView, @NonNull View dynamicSpace) {
    this.rootView = rootView;
    this.dynamicSpace = dynamicSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDynamicSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDynamicSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, while the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_item_dynamic_space, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDynamicSpaceBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name, so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view as rootView, so changes made through either field affect one object.
    View dynamicSpace = rootView;

    return new LayoutItemDynamicSpaceBinding(rootView, dynamicSpace);
  }
}
