/*
 * Binds the on-boarding skeleton layout into one object with typed fields: a CardView root holding
 * a shimmer container, a spacer, a thumbnail with badge and several plain placeholder views. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * then pass the root to bind. A caller holding an already inflated root can call bind directly.
 * bind looks up each required child by ID in a fixed order and throws on the first one that is
 * absent, so a binding that is returned has every field set. The wrapper field and the private
 * root are the same CardView instance.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class LayoutItemOnBoardingSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as wrapper, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Most placeholders are declared as plain View, so a caller has only View methods on them unless
   * it casts.
   */
  @NonNull
  public final View btnMoreID;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final Space spaceID;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  @NonNull
  public final View tvMessageID;

  @NonNull
  public final View tvNumberOfChaptersID;

  @NonNull
  public final View tvOfferEndsInXDaysID;

  @NonNull
  public final View tvReadAll4FreeID;

  @NonNull
  public final View vDividerID;

  @NonNull
  public final View vGroupPriceID;

  @NonNull
  public final CardView wrapper;

  private LayoutItemOnBoardingSkeletonBinding(@NonNull CardView rootView, @NonNull View btnMoreID,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull Space spaceID,
      @NonNull ThumbnailWithBadge thumbnailWithBadge, @NonNull View tvMessageID,
      @NonNull View tvNumberOfChaptersID, @NonNull View tvOfferEndsInXDaysID,
      @NonNull View tvReadAll4FreeID, @NonNull View vDividerID, @NonNull View vGroupPriceID,
      @NonNull CardView wrapper) {
    this.rootView = rootView;
    this.btnMoreID = btnMoreID;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.spaceID = spaceID;
    this.thumbnailWithBadge = thumbnailWithBadge;
    this.tvMessageID = tvMessageID;
    this.tvNumberOfChaptersID = tvNumberOfChaptersID;
    this.tvOfferEndsInXDaysID = tvOfferEndsInXDaysID;
    this.tvReadAll4FreeID = tvReadAll4FreeID;
    this.vDividerID = vDividerID;
    this.vGroupPriceID = vGroupPriceID;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOnBoardingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOnBoardingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is always false here and is done by hand below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_on_boarding_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOnBoardingSkeletonBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, and the exception below can name that view.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if btnMoreID is found but shimmerFrameLayout
      // is not, the break leaves id at R.id.shimmerFrameLayout and the later IDs are never
      // checked.
      id = R.id.btnMoreID;
      View btnMoreID = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreID == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.spaceID;
      Space spaceID = ViewBindings.findChildViewById(rootView, id);
      if (spaceID == null) {
        break missingId;
      }

      id = R.id.thumbnailWithBadge;
      ThumbnailWithBadge thumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.tvMessageID;
      View tvMessageID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageID == null) {
        break missingId;
      }

      id = R.id.tvNumberOfChaptersID;
      View tvNumberOfChaptersID = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChaptersID == null) {
        break missingId;
      }

      id = R.id.tvOfferEndsInXDaysID;
      View tvOfferEndsInXDaysID = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferEndsInXDaysID == null) {
        break missingId;
      }

      id = R.id.tvReadAll4FreeID;
      View tvReadAll4FreeID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll4FreeID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vGroupPriceID;
      View vGroupPriceID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupPriceID == null) {
        break missingId;
      }

      // The root itself serves as wrapper, so this step cannot take the missing-ID path; a root
      // that is not a CardView throws ClassCastException here.
      CardView wrapper = (CardView) rootView;

      return new LayoutItemOnBoardingSkeletonBinding((CardView) rootView, btnMoreID,
          shimmerFrameLayout, spaceID, thumbnailWithBadge, tvMessageID, tvNumberOfChaptersID,
          tvOfferEndsInXDaysID, tvReadAll4FreeID, vDividerID, vGroupPriceID, wrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
