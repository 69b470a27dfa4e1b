/*
 * Wraps the root view of the layout_item_36dp_space layout with no child references. Either
 * inflate overload creates the view and passes it to bind, adding it to the parent first when
 * asked. bind accepts any non-null View and rejects null with an exception.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItem36dpSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutItem36dpSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItem36dpSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItem36dpSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_36dp_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no resource id to report for a missing root, so the null check reports the argument
   * name rootView instead.
   */
  @NonNull
  public static LayoutItem36dpSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItem36dpSpaceBinding(rootView);
  }
}
