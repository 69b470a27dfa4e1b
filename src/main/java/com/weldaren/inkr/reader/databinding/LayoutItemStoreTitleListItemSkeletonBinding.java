/*
 * Holds typed references to the views of a shimmering placeholder row for a store title list,
 * built either by inflating the layout resource or by binding a tree that is already inflated.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The root itself must be a ShimmerFrameLayout, and it is exposed twice:
 * through getRoot and as the public shimmerFrameLayout field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreTitleListItemSkeletonBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind takes both this and shimmerFrameLayout from the same root, so
   * they are one object.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View bottomSpaceID;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ConstraintLayout titleCard1Container;

  @NonNull
  public final View titleCard1Subtitle;

  @NonNull
  public final View titleCard1Thumbnail;

  @NonNull
  public final View titleCard1Title;

  @NonNull
  public final View titleCard1Title2;

  @NonNull
  public final View topSpaceID;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private LayoutItemStoreTitleListItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bottomSpaceID, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ConstraintLayout titleCard1Container, @NonNull View titleCard1Subtitle,
      @NonNull View titleCard1Thumbnail, @NonNull View titleCard1Title,
      @NonNull View titleCard1Title2, @NonNull View topSpaceID) {
    this.rootView = rootView;
    this.bottomSpaceID = bottomSpaceID;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCard1Container = titleCard1Container;
    this.titleCard1Subtitle = titleCard1Subtitle;
    this.titleCard1Thumbnail = titleCard1Thumbnail;
    this.titleCard1Title = titleCard1Title;
    this.titleCard1Title2 = titleCard1Title2;
    this.topSpaceID = topSpaceID;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutItemStoreTitleListItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleListItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching is done
    // separately by addView, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_title_list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleListItemSkeletonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // The labelled block is left either by returning a complete binding or by a break at the first
    // missing view, so if several are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.bottomSpaceID;
      View bottomSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceID == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after bottomSpaceID has already been found.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.titleCard1Container;
      ConstraintLayout titleCard1Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Container == null) {
        break missingId;
      }

      id = R.id.titleCard1Subtitle;
      View titleCard1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard1Thumbnail;
      View titleCard1Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard1Title;
      View titleCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Title == null) {
        break missingId;
      }

      id = R.id.titleCard1Title2;
      View titleCard1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Title2 == null) {
        break missingId;
      }

      id = R.id.topSpaceID;
      View topSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceID == null) {
        break missingId;
      }

      return new LayoutItemStoreTitleListItemSkeletonBinding((ShimmerFrameLayout) rootView,
          bottomSpaceID, shimmerFrameLayout, titleCard1Container, titleCard1Subtitle,
          titleCard1Thumbnail, titleCard1Title, titleCard1Title2, topSpaceID);
    }
    // Resolves the numeric id left by the failed lookup to its resource name so the exception
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
