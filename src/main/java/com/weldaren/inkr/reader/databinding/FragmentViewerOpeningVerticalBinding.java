/*
 * Binds the vertical opening-screen layout. inflate builds the view tree from the layout resource
 * and hands its root to bind, which looks up each required child by ID and packs the results into
 * a holder with final fields. The two shimmer children are wrapped in their own binding objects,
 * so callers reach the views inside them through those bindings. If any child cannot be found,
 * binding stops with a NullPointerException that names that ID, so a partly filled holder is never
 * returned.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.initial_opening.OpeningItemView;

public final class FragmentViewerOpeningVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpeningItemView imgPrevious;

  @NonNull
  public final LinearLayout lnlItemContainer;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR;

  @NonNull
  public final ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL;

  @NonNull
  public final View vwGradient;

  /**
   * Private, so every instance comes from bind, and only after all six children have been found.
   */
  private FragmentViewerOpeningVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpeningItemView imgPrevious, @NonNull LinearLayout lnlItemContainer,
      @NonNull ConstraintLayout root2,
      @NonNull ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR,
      @NonNull ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL,
      @NonNull View vwGradient) {
    this.rootView = rootView;
    this.imgPrevious = imgPrevious;
    this.lnlItemContainer = lnlItemContainer;
    this.root2 = root2;
    this.shimmerFrameLayoutLTR = shimmerFrameLayoutLTR;
    this.shimmerFrameLayoutRTL = shimmerFrameLayoutRTL;
    this.vwGradient = vwGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerOpeningVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerOpeningVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the root stays detached. The addView below then attaches it, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewer_opening_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerOpeningVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this labeled block with break. At that point id still
    // holds the ID that failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.imgPrevious;
      // Lookups run in a fixed order, so if several children are absent, the one reported is the
      // first in this order.
      OpeningItemView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.lnlItemContainer;
      LinearLayout lnlItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlItemContainer == null) {
        break missingId;
      }

      id = R.id.root2;
      ConstraintLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayoutLTR;
      View shimmerFrameLayoutLTR = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutLTR == null) {
        break missingId;
      }
      // The shimmer view is the root of an included layout, so it is bound by its own binding
      // class, which checks that layout's children and may throw for them.
      ViewShimmerReadingDirectionLtrBinding binding_shimmerFrameLayoutLTR = ViewShimmerReadingDirectionLtrBinding.bind(shimmerFrameLayoutLTR);

      id = R.id.shimmerFrameLayoutRTL;
      View shimmerFrameLayoutRTL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutRTL == null) {
        break missingId;
      }
      ViewShimmerReadingDirectionRtlBinding binding_shimmerFrameLayoutRTL = ViewShimmerReadingDirectionRtlBinding.bind(shimmerFrameLayoutRTL);

      id = R.id.vwGradient;
      View vwGradient = ViewBindings.findChildViewById(rootView, id);
      if (vwGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentViewerOpeningVerticalBinding((ConstraintLayout) rootView, imgPrevious,
          lnlItemContainer, root2, binding_shimmerFrameLayoutLTR, binding_shimmerFrameLayoutRTL,
          vwGradient);
    }
    // Example: if imgPrevious is found but lnlItemContainer is null, id equals
    // R.id.lnlItemContainer here. getResourceName turns it into a "package:type/entry" name, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
