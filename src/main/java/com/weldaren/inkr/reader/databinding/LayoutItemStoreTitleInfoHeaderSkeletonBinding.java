/*
 * Binds the placeholder for the title info header: a ShimmerFrameLayout root with badge, subtext
 * and title placeholder views and a Thumbnail. Inflation passes the root to bind, which looks up
 * the four children by id in order. It throws with the name of the first missing id, or else
 * builds the binding.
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

public final class LayoutItemStoreTitleInfoHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeletonBadge;

  @NonNull
  public final View skeletonSubtext;

  /**
   * Only this placeholder is typed as Thumbnail, so a view of another class under its id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Thumbnail skeletonThumbnail;

  @NonNull
  public final View skeletonTitle;

  private LayoutItemStoreTitleInfoHeaderSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonBadge, @NonNull View skeletonSubtext,
      @NonNull Thumbnail skeletonThumbnail, @NonNull View skeletonTitle) {
    this.rootView = rootView;
    this.skeletonBadge = skeletonBadge;
    this.skeletonSubtext = skeletonSubtext;
    this.skeletonThumbnail = skeletonThumbnail;
    this.skeletonTitle = skeletonTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_title_info_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id holds the id of the view that was not found, since each step assigns it
    // before searching. If skeletonBadge is missing, the later lookups never run.
    missingId: {
      id = R.id.skeletonBadge;
      View skeletonBadge = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBadge == null) {
        break missingId;
      }

      id = R.id.skeletonSubtext;
      View skeletonSubtext = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtext == null) {
        break missingId;
      }

      id = R.id.skeletonThumbnail;
      Thumbnail skeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThumbnail == null) {
        break missingId;
      }

      id = R.id.skeletonTitle;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
      return new LayoutItemStoreTitleInfoHeaderSkeletonBinding((ShimmerFrameLayout) rootView,
          skeletonBadge, skeletonSubtext, skeletonThumbnail, skeletonTitle);
    }
    // getResourceName gives the resource name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
