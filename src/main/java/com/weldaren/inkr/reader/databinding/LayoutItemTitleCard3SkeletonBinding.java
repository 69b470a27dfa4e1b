/*
 * Holds typed references to a shimmering placeholder card whose root is a CardView. Both inflate
 * overloads inflate the layout resource and hand the root to bind, which looks up six required
 * children by id in a fixed order, including a ShimmerFrameLayout found below the root rather than
 * as the root. The first child that is missing ends binding with a NullPointerException carrying
 * that id's resource name; only when all six are found is the root cast and the binding built.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleCard3SkeletonBinding implements ViewBinding {
  /**
   * Top of the inflated tree returned by getRoot; every public field refers to a view below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View resumeItemChapterName;

  @NonNull
  public final View resumeItemProgress;

  @NonNull
  public final View resumeItemSubtext;

  @NonNull
  public final View resumeItemThumbnail;

  @NonNull
  public final View resumeItemTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Reached only from bind, after all six lookups have succeeded, so none of the arguments is
   * null.
   */
  private LayoutItemTitleCard3SkeletonBinding(@NonNull CardView rootView,
      @NonNull View resumeItemChapterName, @NonNull View resumeItemProgress,
      @NonNull View resumeItemSubtext, @NonNull View resumeItemThumbnail,
      @NonNull View resumeItemTitle, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.resumeItemChapterName = resumeItemChapterName;
    this.resumeItemProgress = resumeItemProgress;
    this.resumeItemSubtext = resumeItemSubtext;
    this.resumeItemThumbnail = resumeItemThumbnail;
    this.resumeItemTitle = resumeItemTitle;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params; addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_3_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCard3SkeletonBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the child that was not found.
    int id;
    // Lookups run chapter name, progress, subtext, thumbnail, title, then shimmer; when several
    // are missing, only the first in that order is reported.
    missingId: {
      id = R.id.resume_item_chapter_name;
      View resumeItemChapterName = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemChapterName == null) {
        break missingId;
      }

      id = R.id.resume_item_progress;
      View resumeItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemProgress == null) {
        break missingId;
      }

      id = R.id.resume_item_subtext;
      View resumeItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemSubtext == null) {
        break missingId;
      }

      id = R.id.resume_item_thumbnail;
      View resumeItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemThumbnail == null) {
        break missingId;
      }

      id = R.id.resume_item_title;
      View resumeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemTitle == null) {
        break missingId;
      }

      // Unlike the root, the shimmer is a child here, so a layout without a view of this id fails
      // at this lookup.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a CardView throws
      // ClassCastException here.
      return new LayoutItemTitleCard3SkeletonBinding((CardView) rootView, resumeItemChapterName,
          resumeItemProgress, resumeItemSubtext, resumeItemThumbnail, resumeItemTitle,
          shimmerFrameLayout);
    }
    // Resolves the id left by the failing lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
