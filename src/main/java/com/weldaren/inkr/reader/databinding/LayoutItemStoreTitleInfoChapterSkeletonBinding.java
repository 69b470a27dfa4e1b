/*
 * Binds the chapter placeholder layout, a ShimmerFrameLayout root with one required child,
 * fakeThumbnailID. Inflation passes the root to bind, which finds that one child and builds the
 * binding.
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

public final class LayoutItemStoreTitleInfoChapterSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View fakeThumbnailID;

  private LayoutItemStoreTitleInfoChapterSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View fakeThumbnailID) {
    this.rootView = rootView;
    this.fakeThumbnailID = fakeThumbnailID;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_title_info_chapter_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterSkeletonBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the missing-view error is thrown
    // inline, with the id turned into its resource name.
    int id = R.id.fakeThumbnailID;
    View fakeThumbnailID = ViewBindings.findChildViewById(rootView, id);
    if (fakeThumbnailID == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new LayoutItemStoreTitleInfoChapterSkeletonBinding((ShimmerFrameLayout) rootView,
        fakeThumbnailID);
  }
}
