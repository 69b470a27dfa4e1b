/*
 * Holds a typed reference to the single required child, populatingView, of the
 * item_main_viewer_initial_error layout, whose root is an InitialErrorItemView. Both inflate
 * methods end in bind, which returns the holder when populatingView is present and otherwise
 * throws a NullPointerException naming its ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemView;

public final class ItemMainViewerInitialErrorBinding implements ViewBinding {
  @NonNull
  private final InitialErrorItemView rootView;

  @NonNull
  public final PopulatingView populatingView;

  private ItemMainViewerInitialErrorBinding(@NonNull InitialErrorItemView rootView,
      @NonNull PopulatingView populatingView) {
    this.rootView = rootView;
    this.populatingView = populatingView;
  }

  @Override
  @NonNull
  public InitialErrorItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerInitialErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerInitialErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; when attachToParent is true a null parent fails there.
    View root = inflater.inflate(R.layout.item_main_viewer_initial_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerInitialErrorBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means populatingView was missing.
    missingId: {
      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      // A root that is not an InitialErrorItemView fails with ClassCastException here.
      return new ItemMainViewerInitialErrorBinding((InitialErrorItemView) rootView, populatingView);
    }
    // The numeric ID is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
