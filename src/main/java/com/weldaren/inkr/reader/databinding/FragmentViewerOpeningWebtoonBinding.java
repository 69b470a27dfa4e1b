/*
 * Binds the webtoon opening layout, which has eleven required children, two of them roots of
 * included shimmer layouts. inflate builds the tree from the layout resource and passes its root
 * to bind. bind looks the children up one at a time in a fixed order, wraps the two shimmer roots
 * in their own bindings, and builds the holder only when every lookup has succeeded. The first ID
 * that cannot be found ends binding with a NullPointerException naming it. All fields are final,
 * so a binding keeps referring to the views found at bind time.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class FragmentViewerOpeningWebtoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed only as View, so any view class in the layout at this ID satisfies the lookup, and
   * callers must cast to use more specific methods.
   */
  @NonNull
  public final View imgCover;

  /**
   * Here this ID is a FrameLayout, while the vertical opening binding types the same ID as a
   * LinearLayout.
   */
  @NonNull
  public final FrameLayout lnlItemContainer;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR;

  @NonNull
  public final ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDividerOverlay;

  @NonNull
  public final View vwGradient;

  @NonNull
  public final View vwGradientContent;

  @NonNull
  public final View vwGuideline;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentViewerOpeningWebtoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View imgCover,
      @NonNull FrameLayout lnlItemContainer, @NonNull ConstraintLayout root2,
      @NonNull ViewShimmerReadingDirectionLtrBinding shimmerFrameLayoutLTR,
      @NonNull ViewShimmerReadingDirectionRtlBinding shimmerFrameLayoutRTL,
      @NonNull View vwDivider, @NonNull View vwDividerOverlay, @NonNull View vwGradient,
      @NonNull View vwGradientContent, @NonNull View vwGuideline) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imgCover = imgCover;
    this.lnlItemContainer = lnlItemContainer;
    this.root2 = root2;
    this.shimmerFrameLayoutLTR = shimmerFrameLayoutLTR;
    this.shimmerFrameLayoutRTL = shimmerFrameLayoutRTL;
    this.vwDivider = vwDivider;
    this.vwDividerOverlay = vwDividerOverlay;
    this.vwGradient = vwGradient;
    this.vwGradientContent = vwGradientContent;
    this.vwGuideline = vwGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerOpeningWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerOpeningWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach stays false.
    // The addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_viewer_opening_webtoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerOpeningWebtoonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing ID, and control
    // skips the return and goes to the throw.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgCover;
      View imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lnlItemContainer;
      FrameLayout lnlItemContainer = ViewBindings.findChildViewById(rootView, id);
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
      // Binding the included shimmer layout checks its own children too, so a missing view inside
      // it fails in that binding's bind.
      ViewShimmerReadingDirectionLtrBinding binding_shimmerFrameLayoutLTR = ViewShimmerReadingDirectionLtrBinding.bind(shimmerFrameLayoutLTR);

      id = R.id.shimmerFrameLayoutRTL;
      View shimmerFrameLayoutRTL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutRTL == null) {
        break missingId;
      }
      ViewShimmerReadingDirectionRtlBinding binding_shimmerFrameLayoutRTL = ViewShimmerReadingDirectionRtlBinding.bind(shimmerFrameLayoutRTL);

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      id = R.id.vwDividerOverlay;
      View vwDividerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerOverlay == null) {
        break missingId;
      }

      id = R.id.vwGradient;
      View vwGradient = ViewBindings.findChildViewById(rootView, id);
      if (vwGradient == null) {
        break missingId;
      }

      id = R.id.vwGradientContent;
      View vwGradientContent = ViewBindings.findChildViewById(rootView, id);
      if (vwGradientContent == null) {
        break missingId;
      }

      id = R.id.vwGuideline;
      View vwGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vwGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentViewerOpeningWebtoonBinding((ConstraintLayout) rootView, contentContainer,
          imgCover, lnlItemContainer, root2, binding_shimmerFrameLayoutLTR,
          binding_shimmerFrameLayoutRTL, vwDivider, vwDividerOverlay, vwGradient, vwGradientContent,
          vwGuideline);
    }
    // Example: if the first nine lookups succeed and vwGradientContent is absent, id holds
    // R.id.vwGradientContent, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
