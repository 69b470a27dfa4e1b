/*
 * Builds a holder for the skeleton variant of the style-1 banner card item, a CardView root with
 * two placeholder views and two shimmer containers. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, then calls bind. bind resolves the four children in
 * declaration order, stops at the first missing one and reports it by resource name. Its child ids
 * are the same as those of the banner card 1 skeleton holder.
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

public final class LayoutItemBannerCardItemStyle1SkeletonBinding implements ViewBinding {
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

  private LayoutItemBannerCardItemStyle1SkeletonBinding(@NonNull CardView rootView,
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
  public static LayoutItemBannerCardItemStyle1SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle1SkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only reads the parent's layout parameters;
    // attaching is left to the addView below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_item_banner_card_item_style_1_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle1SkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first lookup that returns null breaks out of this block, and id then holds that id.
    // Lookups after the failing one are never run, so only one missing view is reported per call.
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

      // The CardView cast runs only after every child was found, so a missing child is reported
      // before a wrong root type.
      return new LayoutItemBannerCardItemStyle1SkeletonBinding((CardView) rootView,
          bannerCardItem2Thumbnail, bannerCardItem2Title, shimmerFrameLayout, thumbnailShimmer);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
