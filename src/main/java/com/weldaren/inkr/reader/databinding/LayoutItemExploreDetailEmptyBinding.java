/*
 * Inflates the layout_item_explore_detail_empty layout and binds its ConstraintLayout root plus
 * one TextView found by id. With a single child to find, bind needs no labeled block: the lookup
 * either succeeds or throws a NullPointerException naming the id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemExploreDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewContainer;

  private LayoutItemExploreDetailEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewContainer) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExploreDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExploreDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_explore_detail_empty, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExploreDetailEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.emptyViewContainer;
    // Searches the root's children and their descendants and returns null when no view carries the
    // id.
    TextView emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (emptyViewContainer == null) {
      // The full resource name makes the error point at the exact id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found; the cast throws ClassCastException if the root is
    // not a ConstraintLayout.
    return new LayoutItemExploreDetailEmptyBinding((ConstraintLayout) rootView, emptyViewContainer);
  }
}
