/*
 * Binds the logotype skeleton card layout, which needs only two views beneath its card root: the
 * shimmer container and titleCardXContainer. inflate builds the tree and passes the root to bind.
 * bind finds both views in that order, casts the root to CardView and keeps all three in final
 * fields. A missing view raises a NullPointerException naming its resource.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleCardItemStyleLogotypeSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ConstraintLayout titleCardXContainer;

  private LayoutItemTitleCardItemStyleLogotypeSkeletonBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ConstraintLayout titleCardXContainer) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCardXContainer = titleCardXContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so a null
    // parent with a true flag fails on addView.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_logotype_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeSkeletonBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks past the return to the throw, and id still holds that lookup's id.
    // For example, if the shimmer view is found but the container is not, id is
    // titleCardXContainer when the message is built.
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleCardXContainer;
      ConstraintLayout titleCardXContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleCardXContainer == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast throws ClassCastException if the root is not
      // a CardView.
      return new LayoutItemTitleCardItemStyleLogotypeSkeletonBinding((CardView) rootView,
          shimmerFrameLayout, titleCardXContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
