/*
 * Gives typed access to the single title TextView of the view_simple_title_toolbar layout. inflate
 * adds the layout's views straight into the caller's parent, then binds with that parent as the
 * root, so getRoot returns the caller's own container.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewSimpleTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView toolbarTitle;

  private ViewSimpleTitleToolbarBinding(@NonNull View rootView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent. Its return value is dropped because bind is
    // given parent directly.
    inflater.inflate(R.layout.view_simple_title_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleTitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing ID, which
    // the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewSimpleTitleToolbarBinding(rootView, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
