/*
 * Gives typed access to the single icon image of a toggle button layout. inflate adds the layout
 * into a required parent and binds against that parent. bind finds the icon by ID and throws a
 * NullPointerException naming it if the icon is absent.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutToggleButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The only child view held; any ImageView subclass under this ID satisfies bind.
   */
  @NonNull
  public final ImageView imgToggleIcon;

  private LayoutToggleButtonBinding(@NonNull View rootView, @NonNull ImageView imgToggleIcon) {
    this.rootView = rootView;
    this.imgToggleIcon = imgToggleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The icon is attached under parent, and parent becomes the root that bind searches and
    // getRoot returns.
    inflater.inflate(R.layout.layout_toggle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means imgToggleIcon was not found.
    missingId: {
      id = R.id.imgToggleIcon;
      ImageView imgToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleIcon == null) {
        break missingId;
      }

      return new LayoutToggleButtonBinding(rootView, imgToggleIcon);
    }
    // Reports the missing ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
