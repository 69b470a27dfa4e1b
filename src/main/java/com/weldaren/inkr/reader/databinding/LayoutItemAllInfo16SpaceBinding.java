/*
 * Gives typed inflate and bind entry points for a layout that has no referenced children, only a
 * root view. bind wraps whatever non-null view it receives, so it never throws for a missing ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemAllInfo16SpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutItemAllInfo16SpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfo16SpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfo16SpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, and parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.layout_item_all_info_16_space, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfo16SpaceBinding bind(@NonNull View rootView) {
    // Explicitly rejects null with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemAllInfo16SpaceBinding(rootView);
  }
}
