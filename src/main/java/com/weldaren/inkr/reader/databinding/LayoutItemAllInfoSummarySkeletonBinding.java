/*
 * Gives typed access to the summary skeleton: a ShimmerFrameLayout root with two placeholder text
 * views. inflate builds the view and delegates to bind. bind looks up all_info_summary_text and
 * then all_info_summary_text2, and either returns a binding with both set or throws.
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

public final class LayoutItemAllInfoSummarySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView allInfoSummaryText;

  @NonNull
  public final AppCompatTextView allInfoSummaryText2;

  private LayoutItemAllInfoSummarySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView allInfoSummaryText,
      @NonNull AppCompatTextView allInfoSummaryText2) {
    this.rootView = rootView;
    this.allInfoSummaryText = allInfoSummaryText;
    this.allInfoSummaryText2 = allInfoSummaryText2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoSummarySkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with no parent, the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoSummarySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the return value as the skeleton root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_all_info_summary_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoSummarySkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_info_summary_text;
      AppCompatTextView allInfoSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (allInfoSummaryText == null) {
        break missingId;
      }

      // Reached only after the first text view is found, so a throw from here on names
      // all_info_summary_text2.
      id = R.id.all_info_summary_text2;
      AppCompatTextView allInfoSummaryText2 = ViewBindings.findChildViewById(rootView, id);
      if (allInfoSummaryText2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ShimmerFrameLayout, otherwise
      // ClassCastException.
      return new LayoutItemAllInfoSummarySkeletonBinding((ShimmerFrameLayout) rootView,
          allInfoSummaryText, allInfoSummaryText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
