/*
 * Binds the loading placeholder for the chapter header: a ShimmerFrameLayout root with four plain
 * View placeholders found by id. bind looks them up in order, stops at the first missing one and
 * throws with its resource name; otherwise it builds the binding. headerSkeleton is not a child
 * but the root itself, so that field and getRoot return the same view.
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

public final class LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View chapterResort;

  @NonNull
  public final View frequency;

  @NonNull
  public final ShimmerFrameLayout headerSkeleton;

  @NonNull
  public final View numOfChapter;

  @NonNull
  public final View subscribe;

  private LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull View chapterResort, @NonNull View frequency,
      @NonNull ShimmerFrameLayout headerSkeleton, @NonNull View numOfChapter,
      @NonNull View subscribe) {
    this.rootView = rootView;
    this.chapterResort = chapterResort;
    this.frequency = frequency;
    this.headerSkeleton = headerSkeleton;
    this.numOfChapter = numOfChapter;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_title_info_chapter_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chapterResort;
      // The placeholders are typed as plain View, so any view class under these ids is accepted.
      View chapterResort = ViewBindings.findChildViewById(rootView, id);
      if (chapterResort == null) {
        break missingId;
      }

      id = R.id.frequency;
      View frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so the ShimmerFrameLayout type check falls between the
      // lookups. A root of another type throws ClassCastException here, even if numOfChapter or
      // subscribe is also missing.
      ShimmerFrameLayout headerSkeleton = (ShimmerFrameLayout) rootView;

      id = R.id.numOfChapter;
      View numOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (numOfChapter == null) {
        break missingId;
      }

      id = R.id.subscribe;
      View subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as headerSkeleton.
      return new LayoutItemStoreTitleInfoChapterHeaderSkeletonBinding((ShimmerFrameLayout) rootView,
          chapterResort, frequency, headerSkeleton, numOfChapter, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
