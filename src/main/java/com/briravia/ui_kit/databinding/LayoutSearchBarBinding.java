/*
 * Gives typed access to a search bar's text field and its trailing IconButton. inflate puts the
 * layout into the given parent and binds against that parent. bind resolves both views by ID in
 * order and fails with a NullPointerException naming the first one not found.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui_kit.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText searchBarEditText;

  @NonNull
  public final IconButton searchBarEndIcon;

  private LayoutSearchBarBinding(@NonNull View rootView,
      @NonNull AppCompatEditText searchBarEditText, @NonNull IconButton searchBarEndIcon) {
    this.rootView = rootView;
    this.searchBarEditText = searchBarEditText;
    this.searchBarEndIcon = searchBarEndIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull alone does not stop a null from being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is discarded, and parent serves as the root for both the lookups and
    // getRoot.
    inflater.inflate(R.layout.layout_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, and the error message after this block
    // reports that ID.
    missingId: {
      id = R.id.search_bar_edit_text;
      AppCompatEditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.search_bar_end_icon;
      // If the view with this ID is not an IconButton, the assignment fails with
      // ClassCastException before the null check is reached.
      IconButton searchBarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEndIcon == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding(rootView, searchBarEditText, searchBarEndIcon);
    }
    // Reached only by a break, that is, when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
