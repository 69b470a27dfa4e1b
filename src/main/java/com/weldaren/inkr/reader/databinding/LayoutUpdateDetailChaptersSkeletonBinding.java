/*
 * Holds the shimmer placeholders for a chapter row's title and subtext. Both inflate overloads
 * funnel into bind, which checks each required child in turn. It either builds the holder around a
 * ShimmerFrameLayout root or throws, naming the first absent id.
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

public final class LayoutUpdateDetailChaptersSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View updateDetailChapterSubtextSkeleton;

  @NonNull
  public final View updateDetailChapterTitleSkeleton;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LayoutUpdateDetailChaptersSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View updateDetailChapterSubtextSkeleton,
      @NonNull View updateDetailChapterTitleSkeleton) {
    this.rootView = rootView;
    this.updateDetailChapterSubtextSkeleton = updateDetailChapterSubtextSkeleton;
    this.updateDetailChapterTitleSkeleton = updateDetailChapterTitleSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it; the
    // inflater itself never attaches, since false is passed.
    View root = inflater.inflate(R.layout.layout_update_detail_chapters_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If the subtext is present but the title is absent, id is left
      // at updateDetailChapterTitleSkeleton, and that name is what the exception reports.
      id = R.id.updateDetailChapterSubtextSkeleton;
      View updateDetailChapterSubtextSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (updateDetailChapterSubtextSkeleton == null) {
        break missingId;
      }

      id = R.id.updateDetailChapterTitleSkeleton;
      View updateDetailChapterTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (updateDetailChapterTitleSkeleton == null) {
        break missingId;
      }

      return new LayoutUpdateDetailChaptersSkeletonBinding((ShimmerFrameLayout) rootView,
          updateDetailChapterSubtextSkeleton, updateDetailChapterTitleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
