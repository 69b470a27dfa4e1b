/*
 * Builds a holder for a skeleton banner card whose root is a CardView, with two plain placeholder
 * views and two ShimmerFrameLayout containers as children. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order, then either builds the holder or throws, naming
 * the first id it could not find. All fields are final, so the holder keeps the views found when
 * bind ran.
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

public final class LayoutItemBannerCard1SkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bannerCardItem2Thumbnail;

  @NonNull
  public final View bannerCardItem2Title;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ShimmerFrameLayout thumbnailShimmer;

  private LayoutItemBannerCard1SkeletonBinding(@NonNull CardView rootView,
      @NonNull View bannerCardItem2Thumbnail, @NonNull View bannerCardItem2Title,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout thumbnailShimmer) {
    this.rootView = rootView;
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
  public static LayoutItemBannerCard1SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCard1SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent supplies layout
    // parameters without adding the child; addView then attaches it only on request. If
    // attachToParent is true and parent is null, addView is called on null and throws.
    View root = inflater.inflate(R.layout.layout_item_banner_card_1_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCard1SkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below, with id
    // still set to the failing id. For example, if the title view is absent, id equals
    // R.id.bannerCardItem2Title on exit.
    missingId: {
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

      // This line runs only when all four lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new LayoutItemBannerCard1SkeletonBinding((CardView) rootView,
          bannerCardItem2Thumbnail, bannerCardItem2Title, shimmerFrameLayout, thumbnailShimmer);
    }
    // getResourceName turns the numeric id that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
