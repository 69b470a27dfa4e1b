/*
 * Gives typed access to the read-more skeleton row: its ShimmerFrameLayout root and one
 * placeholder button view. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind either returns a binding with every field set or throws.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAllInfoReadMoreSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View allInfoReadMoreButton;

  private LayoutItemAllInfoReadMoreSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View allInfoReadMoreButton) {
    this.rootView = rootView;
    this.allInfoReadMoreButton = allInfoReadMoreButton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false makes inflate return the layout's own root rather than parent; parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_item_all_info_read_more_skeleton, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_info_read_more_button;
      View allInfoReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfoReadMoreButton == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ShimmerFrameLayout fails here with
      // ClassCastException.
      return new LayoutItemAllInfoReadMoreSkeletonBinding((ShimmerFrameLayout) rootView,
          allInfoReadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
