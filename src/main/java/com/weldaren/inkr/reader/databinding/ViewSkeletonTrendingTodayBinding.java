/*
 * Binds the view_skeleton_trending_today layout, whose root is a ShimmerFrameLayout, to five plain
 * child views. Either inflate overload creates a fresh root, adds it to parent only when asked,
 * and passes it to bind. bind finds each child by ID in a fixed order and throws on the first one
 * missing.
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

public final class ViewSkeletonTrendingTodayBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View tvOrderID;

  @NonNull
  public final View tvReadID;

  @NonNull
  public final View tvTitleNameID;

  @NonNull
  public final View vMiddleID;

  @NonNull
  public final View vThumbnailID;

  private ViewSkeletonTrendingTodayBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View tvOrderID, @NonNull View tvReadID, @NonNull View tvTitleNameID,
      @NonNull View vMiddleID, @NonNull View vThumbnailID) {
    this.rootView = rootView;
    this.tvOrderID = tvOrderID;
    this.tvReadID = tvReadID;
    this.tvTitleNameID = tvTitleNameID;
    this.vMiddleID = vMiddleID;
    this.vThumbnailID = vThumbnailID;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonTrendingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the binding's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonTrendingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout's own root is returned instead of
    // parent, and attaching is done by addView below. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_skeleton_trending_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonTrendingTodayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the failure path names exactly the view that was absent.
    // For example, if tvReadID is missing, the search stops there and vMiddleID is never looked
    // up.
    missingId: {
      id = R.id.tvOrderID;
      View tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvReadID;
      View tvReadID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadID == null) {
        break missingId;
      }

      id = R.id.tvTitleNameID;
      View tvTitleNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameID == null) {
        break missingId;
      }

      id = R.id.vMiddleID;
      View vMiddleID = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleID == null) {
        break missingId;
      }

      id = R.id.vThumbnailID;
      View vThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailID == null) {
        break missingId;
      }

      // The cast expects the ShimmerFrameLayout root of this layout. Another root type throws
      // ClassCastException here, after all five children were already found.
      return new ViewSkeletonTrendingTodayBinding((ShimmerFrameLayout) rootView, tvOrderID,
          tvReadID, tvTitleNameID, vMiddleID, vThumbnailID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
