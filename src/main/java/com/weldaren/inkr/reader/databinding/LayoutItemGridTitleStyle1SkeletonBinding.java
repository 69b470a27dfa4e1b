/*
 * Binds the shimmer loading placeholder for a grid title item. The root is a ShimmerFrameLayout,
 * and bind looks up the subtitle, thumbnail and title placeholders inside it. inflate creates the
 * tree from the layout resource and then calls bind, so both entry points share the same checks.
 * The shimmerFrameLayout field and the root field refer to the same view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemGridTitleStyle1SkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatTextView titleGridItemSubtitle;

  @NonNull
  public final View titleGridItemThumbnail;

  @NonNull
  public final View titleGridItemTitle;

  private LayoutItemGridTitleStyle1SkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull AppCompatTextView titleGridItemSubtitle, @NonNull View titleGridItemThumbnail,
      @NonNull View titleGridItemTitle) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleGridItemSubtitle = titleGridItemSubtitle;
    this.titleGridItemThumbnail = titleGridItemThumbnail;
    this.titleGridItemTitle = titleGridItemTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridTitleStyle1SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGridTitleStyle1SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the shimmer root itself. Attaching to parent is
    // done separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_grid_title_style_1_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridTitleStyle1SkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of this block, and the code
    // after it turns that last ID into a resource name for the exception. For example, a layout
    // without the title placeholder reports the full resource name of titleGridItemTitle.
    missingId: {
      // The root cast runs before any lookup. A root of another type therefore fails with a
      // ClassCastException before any missing child can be reported.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.titleGridItemSubtitle;
      AppCompatTextView titleGridItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemSubtitle == null) {
        break missingId;
      }

      id = R.id.titleGridItemThumbnail;
      View titleGridItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemThumbnail == null) {
        break missingId;
      }

      id = R.id.titleGridItemTitle;
      View titleGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemTitle == null) {
        break missingId;
      }

      return new LayoutItemGridTitleStyle1SkeletonBinding((ShimmerFrameLayout) rootView,
          shimmerFrameLayout, titleGridItemSubtitle, titleGridItemThumbnail, titleGridItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
