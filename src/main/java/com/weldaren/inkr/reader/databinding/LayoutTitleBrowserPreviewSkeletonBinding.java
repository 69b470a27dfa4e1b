/*
 * Binds the layout_title_browser_preview_skeleton layout, a FrameLayout root holding a
 * ShimmerFrameLayout and a Thumbnail. The inflate overloads build the tree and pass it to bind,
 * which requires both children by id and reports the first one missing.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserPreviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout titleBrowserSkeletonContainer;

  @NonNull
  public final Thumbnail titleBrowserSkeletonThumbnail;

  private LayoutTitleBrowserPreviewSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout titleBrowserSkeletonContainer,
      @NonNull Thumbnail titleBrowserSkeletonThumbnail) {
    this.rootView = rootView;
    this.titleBrowserSkeletonContainer = titleBrowserSkeletonContainer;
    this.titleBrowserSkeletonThumbnail = titleBrowserSkeletonThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root
    // afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_title_browser_preview_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The container is searched before the thumbnail, so if both are absent the message names
    // titleBrowserSkeletonContainer.
    missingId: {
      id = R.id.titleBrowserSkeletonContainer;
      ShimmerFrameLayout titleBrowserSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.titleBrowserSkeletonThumbnail;
      Thumbnail titleBrowserSkeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after both lookups have succeeded, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new LayoutTitleBrowserPreviewSkeletonBinding((FrameLayout) rootView,
          titleBrowserSkeletonContainer, titleBrowserSkeletonThumbnail);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
