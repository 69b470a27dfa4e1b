/*
 * Binds the loading placeholder for a featured item: a ShimmerFrameLayout root whose only tracked
 * child is a thumbnail view. The inflate overloads build the tree and hand it to bind, which
 * requires that child and throws with its resource name if it is absent.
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

public final class LayoutFeaturedItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View vThumbnailID;

  private LayoutFeaturedItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View vThumbnailID) {
    this.rootView = rootView;
    this.vThumbnailID = vThumbnailID;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_featured_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemSkeletonBinding bind(@NonNull View rootView) {
    int id = R.id.vThumbnailID;
    // With a single required view, the missing-view error is thrown inline rather than through a
    // labeled block.
    View vThumbnailID = ViewBindings.findChildViewById(rootView, id);
    if (vThumbnailID == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new LayoutFeaturedItemSkeletonBinding((ShimmerFrameLayout) rootView, vThumbnailID);
  }
}
