/*
 * Builds a holder for the skeleton of the style-2 banner card item: a CardView root with four
 * placeholder views (gradient, subtitle, thumbnail, title) and two ShimmerFrameLayout containers.
 * inflate always inflates unattached, adds the view to the parent only when asked, and then calls
 * bind. bind finds the six children one by one in alphabetical field order and returns the holder
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemBannerCardItemStyle2SkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bannerCardItem2Gradient;

  @NonNull
  public final View bannerCardItem2Subtitle;

  @NonNull
  public final View bannerCardItem2Thumbnail;

  @NonNull
  public final View bannerCardItem2Title;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ShimmerFrameLayout thumbnailShimmer;

  private LayoutItemBannerCardItemStyle2SkeletonBinding(@NonNull CardView rootView,
      @NonNull View bannerCardItem2Gradient, @NonNull View bannerCardItem2Subtitle,
      @NonNull View bannerCardItem2Thumbnail, @NonNull View bannerCardItem2Title,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout thumbnailShimmer) {
    this.rootView = rootView;
    this.bannerCardItem2Gradient = bannerCardItem2Gradient;
    this.bannerCardItem2Subtitle = bannerCardItem2Subtitle;
    this.bannerCardItem2Thumbnail = bannerCardItem2Thumbnail;
    this.bannerCardItem2Title = bannerCardItem2Title;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.thumbnailShimmer = thumbnailShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2SkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters without letting the inflater add the
    // view. The addView below does that, and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_item_banner_card_item_style_2_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2SkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each of the six lookups shares one exit: a null result breaks out of this block with id left
    // on the failing id. If both the gradient and the title were missing, only the gradient would
    // be named, since it is checked first.
    missingId: {
      // The lookup order decides which id is reported when several are absent, so reordering these
      // steps changes the error message but not the outcome.
      id = R.id.bannerCardItem2Gradient;
      View bannerCardItem2Gradient = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem2Gradient == null) {
        break missingId;
      }

      id = R.id.bannerCardItem2Subtitle;
      View bannerCardItem2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem2Subtitle == null) {
        break missingId;
      }

      id = R.id.bannerCardItem2Thumbnail;
      View bannerCardItem2Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem2Thumbnail == null) {
        break missingId;
      }

      id = R.id.bannerCardItem2Title;
      View bannerCardItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem2Title == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailShimmer;
      ShimmerFrameLayout thumbnailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShimmer == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. A root that is not a CardView
      // then throws ClassCastException.
      return new LayoutItemBannerCardItemStyle2SkeletonBinding((CardView) rootView,
          bannerCardItem2Gradient, bannerCardItem2Subtitle, bannerCardItem2Thumbnail,
          bannerCardItem2Title, shimmerFrameLayout, thumbnailShimmer);
    }
    // The id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
