/*
 * Binds the shimmer placeholder for a chapter-section title. Both inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind looks up the single placeholder
 * child and wraps it, with the root, in a holder whose fields never change.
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

public final class LayoutUpdateDetailChaptersSectionTitleSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Found by id among the root's descendants, never the root itself, and non-null once bind
   * returns.
   */
  @NonNull
  public final View titleBrowserSkeletonTitle;

  private LayoutUpdateDetailChaptersSectionTitleSkeletonBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull View titleBrowserSkeletonTitle) {
    this.rootView = rootView;
    this.titleBrowserSkeletonTitle = titleBrowserSkeletonTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSectionTitleSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSectionTitleSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is told not to attach, so the root still gets layout params
    // suited to that parent. The view is added by hand only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_update_detail_chapters_section_title_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDetailChaptersSectionTitleSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleBrowserSkeletonTitle;
      View titleBrowserSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShimmerFrameLayout; any other root type fails
      // here with ClassCastException rather than through the missing-view message.
      return new LayoutUpdateDetailChaptersSectionTitleSkeletonBinding((ShimmerFrameLayout) rootView,
          titleBrowserSkeletonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
