/*
 * Binds the left-to-right horizontal opening layout of the viewer. Its ConstraintLayout root holds
 * two OpeningItemView pages, their containers and a shimmer placeholder that is itself an included
 * layout. inflate builds R.layout.fragment_viewer_opening_horizontal_ltr and passes it to bind.
 * bind looks up five ids in a fixed order, wraps the shimmer view in its own
 * ViewShimmerReadingDirectionLtrBinding and constructs this binding, or throws naming the first id
 * it could not find.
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

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.OpeningItemView;

public final class FragmentViewerOpeningHorizontalLtrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpeningItemView focusPage;

  @NonNull
  public final ConstraintLayout lnlImagePrevious;

  @NonNull
  public final ConstraintLayout lnlItemContainer;

  @NonNull
  public final OpeningItemView previousPage;

  /**
   * Held as a nested binding rather than a View, so the shimmer layout's children are reached
   * through it.
   */
  @NonNull
  public final ViewShimmerReadingDirectionLtrBinding shimmerFrameLayout;

  /**
   * Private; bind reaches it only after all five lookups succeeded, so none of these references is
   * null.
   */
  private FragmentViewerOpeningHorizontalLtrBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpeningItemView focusPage, @NonNull ConstraintLayout lnlImagePrevious,
      @NonNull ConstraintLayout lnlItemContainer, @NonNull OpeningItemView previousPage,
      @NonNull ViewShimmerReadingDirectionLtrBinding shimmerFrameLayout) {
    this.rootView = rootView;
    this.focusPage = focusPage;
    this.lnlImagePrevious = lnlImagePrevious;
    this.lnlItemContainer = lnlItemContainer;
    this.previousPage = previousPage;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerOpeningHorizontalLtrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerOpeningHorizontalLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below through addView and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewer_opening_horizontal_ltr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerOpeningHorizontalLtrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id holding the lookup that failed.
    missingId: {
      id = R.id.focusPage;
      OpeningItemView focusPage = ViewBindings.findChildViewById(rootView, id);
      if (focusPage == null) {
        break missingId;
      }

      id = R.id.lnlImagePrevious;
      ConstraintLayout lnlImagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (lnlImagePrevious == null) {
        break missingId;
      }

      id = R.id.lnlItemContainer;
      ConstraintLayout lnlItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlItemContainer == null) {
        break missingId;
      }

      id = R.id.previousPage;
      OpeningItemView previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      // Delegating to the included layout's own bind means this class never deals with that
      // layout's children; it runs only once all five ids were found.
      ViewShimmerReadingDirectionLtrBinding binding_shimmerFrameLayout = ViewShimmerReadingDirectionLtrBinding.bind(shimmerFrameLayout);

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all the
      // child lookups.
      return new FragmentViewerOpeningHorizontalLtrBinding((ConstraintLayout) rootView, focusPage,
          lnlImagePrevious, lnlItemContainer, previousPage, binding_shimmerFrameLayout);
    }
    // The full resource name makes the message readable; a missing focusPage gives a name ending
    // in id/focusPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
