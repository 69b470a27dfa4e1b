/*
 * Binds the placeholder form of a top-new-releases item. inflate builds the
 * layout_item_top_new_releases_skeleton resource, and bind looks up six children named after the
 * real item's fields with a Skeleton suffix. The placeholders are typed as plain View, so only
 * generic View operations apply to them without a cast. The root is a ShimmerFrameLayout, which
 * callers get from getRoot. Lookups run in a fixed order, and the first absent id ends binding
 * with an exception.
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

public final class LayoutItemTopNewReleasesSkeletonBinding implements ViewBinding {
  /**
   * This is the bound root itself, cast to ShimmerFrameLayout rather than looked up.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View mainInfoSkeleton;

  @NonNull
  public final View noLikeSkeleton;

  @NonNull
  public final View noReadSkeleton;

  @NonNull
  public final View orderSkeleton;

  @NonNull
  public final View subInfoSkeleton;

  @NonNull
  public final View thumbnailSkeleton;

  private LayoutItemTopNewReleasesSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View mainInfoSkeleton, @NonNull View noLikeSkeleton, @NonNull View noReadSkeleton,
      @NonNull View orderSkeleton, @NonNull View subInfoSkeleton, @NonNull View thumbnailSkeleton) {
    this.rootView = rootView;
    this.mainInfoSkeleton = mainInfoSkeleton;
    this.noLikeSkeleton = noLikeSkeleton;
    this.noReadSkeleton = noReadSkeleton;
    this.orderSkeleton = orderSkeleton;
    this.subInfoSkeleton = subInfoSkeleton;
    this.thumbnailSkeleton = thumbnailSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopNewReleasesSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopNewReleasesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, while parent still
    // supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_item_top_new_releases_skeleton, parent, false);
    // Calling with attachToParent true and a null parent fails on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopNewReleasesSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks each lookup, so breaking out of this block after a null result leaves
    // the failing id for the message below.
    missingId: {
      id = R.id.mainInfoSkeleton;
      View mainInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoSkeleton == null) {
        break missingId;
      }

      id = R.id.noLikeSkeleton;
      View noLikeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (noLikeSkeleton == null) {
        break missingId;
      }

      id = R.id.noReadSkeleton;
      View noReadSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (noReadSkeleton == null) {
        break missingId;
      }

      id = R.id.orderSkeleton;
      View orderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (orderSkeleton == null) {
        break missingId;
      }

      id = R.id.subInfoSkeleton;
      View subInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (subInfoSkeleton == null) {
        break missingId;
      }

      id = R.id.thumbnailSkeleton;
      View thumbnailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSkeleton == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout makes this cast throw ClassCastException, even
      // after all six lookups succeeded.
      return new LayoutItemTopNewReleasesSkeletonBinding((ShimmerFrameLayout) rootView,
          mainInfoSkeleton, noLikeSkeleton, noReadSkeleton, orderSkeleton, subInfoSkeleton,
          thumbnailSkeleton);
    }
    // The message names the resource, e.g. an absent orderSkeleton yields a name ending in
    // id/orderSkeleton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
