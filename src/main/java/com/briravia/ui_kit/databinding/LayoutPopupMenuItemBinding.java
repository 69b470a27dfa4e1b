/*
 * Gives typed access to a popup menu item's icon and text. inflate adds the item layout into a
 * required parent and binds against that parent. bind accepts any view tree and requires both
 * views to be found by ID, otherwise it throws with the missing ID's resource name.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutPopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView menuItemIcon;

  @NonNull
  public final AppCompatTextView menuItemText;

  private LayoutPopupMenuItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView menuItemIcon, @NonNull AppCompatTextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so null is refused here explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become part of parent, so bind searches parent and getRoot returns it;
    // inflating twice into one parent adds a second icon and text, and a lookup by ID then yields
    // only one match.
    inflater.inflate(R.layout.layout_popup_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopupMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so when both views are absent the error names menu_item_icon.
    missingId: {
      id = R.id.menu_item_icon;
      AppCompatImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      AppCompatTextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new LayoutPopupMenuItemBinding(rootView, menuItemIcon, menuItemText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
