/*
 * Wraps the shortcut layout, whose root is itself a StoreShortcutView, in a binding. Inflating
 * feeds the root to bind, which does no child lookups: it only checks for null and casts.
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

public final class LayoutItemStoreShortcutBinding implements ViewBinding {
  @NonNull
  private final StoreShortcutView rootView;

  @NonNull
  public final StoreShortcutView storeShortcut;

  private LayoutItemStoreShortcutBinding(@NonNull StoreShortcutView rootView,
      @NonNull StoreShortcutView storeShortcut) {
    this.rootView = rootView;
    this.storeShortcut = storeShortcut;
  }

  @Override
  @NonNull
  public StoreShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_store_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreShortcutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so a null root is rejected here with the
    // argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // storeShortcut is the root itself, so both fields refer to one view. A root of any other type
    // throws ClassCastException here.
    StoreShortcutView storeShortcut = (StoreShortcutView) rootView;

    return new LayoutItemStoreShortcutBinding((StoreShortcutView) rootView, storeShortcut);
  }
}
