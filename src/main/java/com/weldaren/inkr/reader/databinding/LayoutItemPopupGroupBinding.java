/*
 * Wraps the popup group layout, whose root is itself a PopupMenuGroup, so the binding holds only
 * that root and has no child fields. inflate builds the view, adds it to the parent on request and
 * hands it to bind, which checks for null and then casts.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.PopupMenuGroup;
import com.weldaren.inkr.reader.R;

public final class LayoutItemPopupGroupBinding implements ViewBinding {
  @NonNull
  private final PopupMenuGroup rootView;

  private LayoutItemPopupGroupBinding(@NonNull PopupMenuGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PopupMenuGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPopupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPopupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_popup_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPopupGroupBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root of any other type throws ClassCastException.
    return new LayoutItemPopupGroupBinding((PopupMenuGroup) rootView);
  }
}
