/*
 * Binds the layout_item_section_title_skeleton resource, whose root is a ShimmerFrameLayout
 * holding a subtitle placeholder view. The inflate overloads inflate the resource and pass the
 * result to bind. bind looks the child up by ID and, when it is absent, fails at once with the
 * resource name. The root is exposed both through getRoot and as shimmerFrameLayout.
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

public final class LayoutItemSectionTitleSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View sectionTitleTextviewSubtitle;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private LayoutItemSectionTitleSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View sectionTitleTextviewSubtitle,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.sectionTitleTextviewSubtitle = sectionTitleTextviewSubtitle;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSectionTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSectionTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_section_title_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSectionTitleSkeletonBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name
    int id;
    missingId: {
      id = R.id.section_title_textview_subtitle;
      // Searches below the root for the subtitle ID; null means the view given to bind was not
      // built from this layout.
      View sectionTitleTextviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextviewSubtitle == null) {
        break missingId;
      }

      // The shimmer container is the root view itself rather than a child, so it needs no lookup.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      return new LayoutItemSectionTitleSkeletonBinding((ShimmerFrameLayout) rootView,
          sectionTitleTextviewSubtitle, shimmerFrameLayout);
    }
    // Reached only through the break above, with id still holding the ID whose lookup failed;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
