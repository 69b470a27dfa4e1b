/*
 * Binds the shimmer placeholder for a related-list item. The root is a ShimmerFrameLayout and the
 * only required child is a thumbnail view. inflate builds the tree from the layout resource and
 * defers to bind.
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

public final class LayoutItemInfoRelatedListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View thumbnail;

  private LayoutItemInfoRelatedListSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInfoRelatedListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInfoRelatedListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the shimmer root because attaching is off. A requested attach is done
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_info_related_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInfoRelatedListSkeletonBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ShimmerFrameLayout fails with a
    // ClassCastException before the thumbnail is looked up. This field and the root field are the
    // same view.
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    // With a single required child, no labeled block is needed. A null lookup throws straight
    // away, with the thumbnail's full resource name in the message.
    int id = R.id.thumbnail;
    View thumbnail = ViewBindings.findChildViewById(rootView, id);
    if (thumbnail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutItemInfoRelatedListSkeletonBinding((ShimmerFrameLayout) rootView,
        shimmerFrameLayout, thumbnail);
  }
}
