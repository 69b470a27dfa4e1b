/*
 * Gives typed access to a layout with a ShimmerFrameLayout root holding a text view, a plain View,
 * a ConstraintLayout and five more views. Each of those five is passed to
 * ViewSkeletonTrendingTodayBinding.bind, so the view1 to view5 fields are nested bindings rather
 * than views. Callers reach bind through either inflate overload or directly; it resolves all
 * eight ids in order and throws a NullPointerException naming the first missing one.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutSkeletonTrendingTodayBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAudienceID;

  @NonNull
  public final View vDividerID;

  @NonNull
  public final ConstraintLayout vWrapperID;

  @NonNull
  public final ViewSkeletonTrendingTodayBinding view1;

  @NonNull
  public final ViewSkeletonTrendingTodayBinding view2;

  @NonNull
  public final ViewSkeletonTrendingTodayBinding view3;

  @NonNull
  public final ViewSkeletonTrendingTodayBinding view4;

  @NonNull
  public final ViewSkeletonTrendingTodayBinding view5;

  private LayoutSkeletonTrendingTodayBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView tvAudienceID, @NonNull View vDividerID,
      @NonNull ConstraintLayout vWrapperID, @NonNull ViewSkeletonTrendingTodayBinding view1,
      @NonNull ViewSkeletonTrendingTodayBinding view2,
      @NonNull ViewSkeletonTrendingTodayBinding view3,
      @NonNull ViewSkeletonTrendingTodayBinding view4,
      @NonNull ViewSkeletonTrendingTodayBinding view5) {
    this.rootView = rootView;
    this.tvAudienceID = tvAudienceID;
    this.vDividerID = vDividerID;
    this.vWrapperID = vWrapperID;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonTrendingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonTrendingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; the root is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skeleton_trending_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonTrendingTodayBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.tvAudienceID;
      AppCompatTextView tvAudienceID = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vWrapperID;
      ConstraintLayout vWrapperID = ViewBindings.findChildViewById(rootView, id);
      if (vWrapperID == null) {
        break missingId;
      }

      id = R.id.view1;
      // Only presence is checked here; the found View is then handed to
      // ViewSkeletonTrendingTodayBinding.bind, and anything that call throws propagates unchanged,
      // bypassing the missing-id message below.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      // view1 is bound before view2 is even looked up, so a missing view2 is reported only after
      // view1's nested binding has been built and then dropped.
      ViewSkeletonTrendingTodayBinding binding_view1 = ViewSkeletonTrendingTodayBinding.bind(view1);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      ViewSkeletonTrendingTodayBinding binding_view2 = ViewSkeletonTrendingTodayBinding.bind(view2);

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      ViewSkeletonTrendingTodayBinding binding_view3 = ViewSkeletonTrendingTodayBinding.bind(view3);

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }
      ViewSkeletonTrendingTodayBinding binding_view4 = ViewSkeletonTrendingTodayBinding.bind(view4);

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      // view5 is the last required lookup; reaching the return below means all eight ids resolved.
      ViewSkeletonTrendingTodayBinding binding_view5 = ViewSkeletonTrendingTodayBinding.bind(view5);

      // The root cast throws ClassCastException if the layout root is not a ShimmerFrameLayout,
      // even after every child was found.
      return new LayoutSkeletonTrendingTodayBinding((ShimmerFrameLayout) rootView, tvAudienceID,
          vDividerID, vWrapperID, binding_view1, binding_view2, binding_view3, binding_view4,
          binding_view5);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
