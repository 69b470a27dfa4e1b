/*
 * Binds the layout_item_list_title_style_1_skeleton layout: a ShimmerFrameLayout root over a
 * ConstraintLayout and five plain View children. bind takes the root itself as shimmerFrameLayout,
 * then looks up the six children by ID in field order. It builds the binding only if all six are
 * present. Both inflate overloads end in bind, and a missing child aborts it with a
 * NullPointerException that names the resource.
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

public final class LayoutItemListTitleStyle1SkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Plain View fields here accept any view class found under their IDs; only titleCard4Container
   * must be a ConstraintLayout.
   */
  @NonNull
  public final View titleCard2Thumbnail;

  @NonNull
  public final ConstraintLayout titleCard4Container;

  @NonNull
  public final View titleCard4Subtext;

  @NonNull
  public final View titleCard4Subtitle;

  @NonNull
  public final View titleCard4Title;

  @NonNull
  public final View titleCard4Title2;

  private LayoutItemListTitleStyle1SkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View titleCard2Thumbnail,
      @NonNull ConstraintLayout titleCard4Container, @NonNull View titleCard4Subtext,
      @NonNull View titleCard4Subtitle, @NonNull View titleCard4Title,
      @NonNull View titleCard4Title2) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCard2Thumbnail = titleCard2Thumbnail;
    this.titleCard4Container = titleCard4Container;
    this.titleCard4Subtext = titleCard4Subtext;
    this.titleCard4Subtitle = titleCard4Subtitle;
    this.titleCard4Title = titleCard4Title;
    this.titleCard4Title2 = titleCard4Title2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListTitleStyle1SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListTitleStyle1SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is manual below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_item_list_title_style_1_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListTitleStyle1SkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not searched for, so this step sets no id. A root that is not a
      // ShimmerFrameLayout throws ClassCastException here, before any lookup runs.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      // For example, if titleCard4Subtitle is absent, id is R.id.titleCard4Subtitle at the break,
      // and titleCard4Title and titleCard4Title2 are never searched.
      id = R.id.titleCard2Thumbnail;
      View titleCard2Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard2Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Container;
      ConstraintLayout titleCard4Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Container == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtext;
      View titleCard4Subtext = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtext == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtitle;
      View titleCard4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard4Title;
      View titleCard4Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title == null) {
        break missingId;
      }

      id = R.id.titleCard4Title2;
      View titleCard4Title2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title2 == null) {
        break missingId;
      }

      return new LayoutItemListTitleStyle1SkeletonBinding((ShimmerFrameLayout) rootView,
          shimmerFrameLayout, titleCard2Thumbnail, titleCard4Container, titleCard4Subtext,
          titleCard4Subtitle, titleCard4Title, titleCard4Title2);
    }
    // Reached only after a break, so id always holds one of the six looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
