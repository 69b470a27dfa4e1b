/*
 * Wraps a placeholder version of the creator info row whose root is a ShimmerFrameLayout, holding
 * plain View references for the avatar and name slots. inflate and bind follow the same path as
 * the other row bindings: inflate the layout, optionally attach it, then look up children by id
 * and throw with the missing id. The shimmer view exposed as a field is the root itself, not a
 * separate child.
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

public final class LayoutItemCreatorDetailInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View imgAvatar;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View tvName;

  private LayoutItemCreatorDetailInfoSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View imgAvatar, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull View tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_creator_detail_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The avatar and name slots are looked up as plain View, so any view type carrying these ids
      // satisfies them.
      id = R.id.imgAvatar;
      View imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // No lookup is done for the shimmer view. The root itself is that view, so
      // shimmerFrameLayout and getRoot() return the same object. A root of any other type fails
      // this cast with ClassCastException.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      // tvName is looked up after the cast, so a wrongly typed root fails before a missing name is
      // ever checked.
      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemCreatorDetailInfoSkeletonBinding((ShimmerFrameLayout) rootView,
          imgAvatar, shimmerFrameLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
