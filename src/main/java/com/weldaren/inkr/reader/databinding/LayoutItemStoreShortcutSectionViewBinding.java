/*
 * Holds the shortcut section layout, whose root is a StoreShortcutView with no separately bound
 * children, so the binding exposes only getRoot. The inflate overloads pass the inflated root
 * straight to bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreShortcutView;

public final class LayoutItemStoreShortcutSectionViewBinding implements ViewBinding {
  @NonNull
  private final StoreShortcutView rootView;

  private LayoutItemStoreShortcutSectionViewBinding(@NonNull StoreShortcutView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StoreShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreShortcutSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreShortcutSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_shortcut_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreShortcutSectionViewBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so a null root is rejected up front with the argument's
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a StoreShortcutView.
    return new LayoutItemStoreShortcutSectionViewBinding((StoreShortcutView) rootView);
  }
}
