/*
 * Binds the views of the reading-direction layout, whose root is a ConstraintLayout holding an LTR
 * and an RTL card plus one shimmer child for each. Both inflate overloads inflate the layout
 * without attaching it and pass its root to bind. bind finds each child by ID in a fixed order and
 * wraps the two shimmer children in their own binding classes. Any missing child stops the lookup
 * and raises a NullPointerException naming that ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewTitleBrowserReadingDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView lnlReadingDirectionLTR;

  @NonNull
  public final CardView lnlReadingDirectionRTL;

  /**
   * Nested binding whose root is the view found under the shimmerFrameLayoutLTR ID;
   * shimmerFrameLayoutRTL works the same way for its layout.
   */
  @NonNull
  public final ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR;

  @NonNull
  public final ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL;

  private ViewTitleBrowserReadingDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView lnlReadingDirectionLTR, @NonNull CardView lnlReadingDirectionRTL,
      @NonNull ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR,
      @NonNull ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL) {
    this.rootView = rootView;
    this.lnlReadingDirectionLTR = lnlReadingDirectionLTR;
    this.lnlReadingDirectionRTL = lnlReadingDirectionRTL;
    this.shimmerFrameLayoutLTR = shimmerFrameLayoutLTR;
    this.shimmerFrameLayoutRTL = shimmerFrameLayoutRTL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBrowserReadingDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBrowserReadingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done separately by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_title_browser_reading_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBrowserReadingDirectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lnlReadingDirectionLTR;
      CardView lnlReadingDirectionLTR = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadingDirectionLTR == null) {
        break missingId;
      }

      id = R.id.lnlReadingDirectionRTL;
      CardView lnlReadingDirectionRTL = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadingDirectionRTL == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayoutLTR;
      // The shimmer child is looked up as a plain View and only then given to the nested binding's
      // bind, so a missing child is reported here under this layout's ID.
      View shimmerFrameLayoutLTR = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutLTR == null) {
        break missingId;
      }
      ViewShimmerReadingDirectionLtrBinding binding_shimmerFrameLayoutLTR = ViewShimmerReadingDirectionLtrBinding.bind(shimmerFrameLayoutLTR);

      id = R.id.shimmerFrameLayoutRTL;
      View shimmerFrameLayoutRTL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutRTL == null) {
        break missingId;
      }
      ViewShimmerReadingDirectionRtlBinding binding_shimmerFrameLayoutRTL = ViewShimmerReadingDirectionRtlBinding.bind(shimmerFrameLayoutRTL);

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails with a ClassCastException after all four children were found.
      return new ViewTitleBrowserReadingDirectionBinding((ConstraintLayout) rootView,
          lnlReadingDirectionLTR, lnlReadingDirectionRTL, binding_shimmerFrameLayoutLTR,
          binding_shimmerFrameLayoutRTL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
