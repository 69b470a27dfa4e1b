/*
 * Binds the shimmer loading placeholder for the title-browser info layout: a subtext block, a
 * thumbnail and a title block under a ShimmerFrameLayout root. Inflation hands the new view to
 * bind. bind resolves the three children by id and returns a binding only when all exist. If one
 * is missing, a NullPointerException names the earliest absent id and no binding is created.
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
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserInfoSkeletonBinding implements ViewBinding {
  /**
   * The root is typed as ShimmerFrameLayout, so getRoot gives callers that type directly.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View titleBrowserSkeletonSubtext;

  @NonNull
  public final Thumbnail titleBrowserSkeletonThumbnail;

  @NonNull
  public final View titleBrowserSkeletonTitle;

  private LayoutTitleBrowserInfoSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View titleBrowserSkeletonSubtext,
      @NonNull Thumbnail titleBrowserSkeletonThumbnail, @NonNull View titleBrowserSkeletonTitle) {
    this.rootView = rootView;
    this.titleBrowserSkeletonSubtext = titleBrowserSkeletonSubtext;
    this.titleBrowserSkeletonThumbnail = titleBrowserSkeletonThumbnail;
    this.titleBrowserSkeletonTitle = titleBrowserSkeletonTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the skeleton's own root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_title_browser_info_skeleton, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and then the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserInfoSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The subtext is resolved first, then the thumbnail, then the title. When several are
      // absent, the first one in this sequence is the one reported.
      id = R.id.titleBrowserSkeletonSubtext;
      View titleBrowserSkeletonSubtext = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonSubtext == null) {
        break missingId;
      }

      id = R.id.titleBrowserSkeletonThumbnail;
      Thumbnail titleBrowserSkeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonThumbnail == null) {
        break missingId;
      }

      id = R.id.titleBrowserSkeletonTitle;
      // The lookup searches the root's descendants, not the root, and returns the view only if it
      // can be assigned to the declared type.
      View titleBrowserSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is a
      // ShimmerFrameLayout.
      return new LayoutTitleBrowserInfoSkeletonBinding((ShimmerFrameLayout) rootView,
          titleBrowserSkeletonSubtext, titleBrowserSkeletonThumbnail, titleBrowserSkeletonTitle);
    }
    // The failed id is resolved to its resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
