/*
 * Wraps the layout_item_library_shortcut layout, whose root is itself a DecorativeListCell and has
 * no looked-up children. bind only checks for null and casts, so listItem and getRoot return the
 * same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.DecorativeListCell;
import com.weldaren.inkr.reader.R;

public final class LayoutItemLibraryShortcutBinding implements ViewBinding {
  @NonNull
  private final DecorativeListCell rootView;

  @NonNull
  public final DecorativeListCell listItem;

  private LayoutItemLibraryShortcutBinding(@NonNull DecorativeListCell rootView,
      @NonNull DecorativeListCell listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public DecorativeListCell getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_item_library_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLibraryShortcutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DecorativeListCell; no ID is checked.
    DecorativeListCell listItem = (DecorativeListCell) rootView;

    return new LayoutItemLibraryShortcutBinding((DecorativeListCell) rootView, listItem);
  }
}
