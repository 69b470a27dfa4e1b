/*
 * Binds a popup menu layout whose root is a PopupMenuGroup holding three PopupMenuItem views.
 * inflate creates the layout, optionally adds it to a parent, and hands the new root to bind. bind
 * finds the three items by ID and throws a NullPointerException naming the first one missing.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopupMenuGroup;
import com.briravia.ui.kit.PopupMenuItem;
import com.briravia.ui_kit.R;

public final class LayoutPopupMenuBinding implements ViewBinding {
  @NonNull
  private final PopupMenuGroup rootView;

  @NonNull
  public final PopupMenuItem menu1;

  @NonNull
  public final PopupMenuItem menu2;

  @NonNull
  public final PopupMenuItem menu3;

  @NonNull
  public final PopupMenuGroup menuGroup;

  private LayoutPopupMenuBinding(@NonNull PopupMenuGroup rootView, @NonNull PopupMenuItem menu1,
      @NonNull PopupMenuItem menu2, @NonNull PopupMenuItem menu3,
      @NonNull PopupMenuGroup menuGroup) {
    this.rootView = rootView;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menuGroup = menuGroup;
  }

  @Override
  @NonNull
  public PopupMenuGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without attaching, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu1;
      PopupMenuItem menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      PopupMenuItem menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      PopupMenuItem menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      // rootView itself is the group, so menuGroup and the stored root are the same object; a root
      // of any other type fails this cast with ClassCastException.
      PopupMenuGroup menuGroup = (PopupMenuGroup) rootView;

      return new LayoutPopupMenuBinding((PopupMenuGroup) rootView, menu1, menu2, menu3, menuGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
