/*
 * Binds the views of the layout_item_me_account_skeleton layout, whose root is a
 * ShimmerFrameLayout, into typed final fields. Callers either inflate the layout, which hands the
 * new root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by resource id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemMeAccountSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final IconButton btnSettingsID;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View vBetweenTwoCurrencyID;

  @NonNull
  public final View vCoinAreaID;

  @NonNull
  public final View vDividerID;

  @NonNull
  public final View vInkAreaID;

  @NonNull
  public final View vNameAreaID;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutItemMeAccountSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View avatar, @NonNull IconButton btnSettingsID,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View vBetweenTwoCurrencyID,
      @NonNull View vCoinAreaID, @NonNull View vDividerID, @NonNull View vInkAreaID,
      @NonNull View vNameAreaID) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSettingsID = btnSettingsID;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.vBetweenTwoCurrencyID = vBetweenTwoCurrencyID;
    this.vCoinAreaID = vCoinAreaID;
    this.vDividerID = vDividerID;
    this.vInkAreaID = vInkAreaID;
    this.vNameAreaID = vNameAreaID;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // This is the same object held in shimmerFrameLayout, because bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static LayoutItemMeAccountSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMeAccountSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_item_me_account_skeleton, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMeAccountSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can report it. The success path returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView, so the root itself never matches. A missing id
      // yields null rather than an exception.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnSettingsID;
      IconButton btnSettingsID = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsID == null) {
        break missingId;
      }

      // The root doubles as this field without a lookup. The cast throws ClassCastException if the
      // layout's root is a different type.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.vBetweenTwoCurrencyID;
      View vBetweenTwoCurrencyID = ViewBindings.findChildViewById(rootView, id);
      if (vBetweenTwoCurrencyID == null) {
        break missingId;
      }

      id = R.id.vCoinAreaID;
      View vCoinAreaID = ViewBindings.findChildViewById(rootView, id);
      if (vCoinAreaID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vInkAreaID;
      View vInkAreaID = ViewBindings.findChildViewById(rootView, id);
      if (vInkAreaID == null) {
        break missingId;
      }

      id = R.id.vNameAreaID;
      View vNameAreaID = ViewBindings.findChildViewById(rootView, id);
      if (vNameAreaID == null) {
        break missingId;
      }

      return new LayoutItemMeAccountSkeletonBinding((ShimmerFrameLayout) rootView, avatar,
          btnSettingsID, shimmerFrameLayout, vBetweenTwoCurrencyID, vCoinAreaID, vDividerID,
          vInkAreaID, vNameAreaID);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // avatar and btnSettingsID are absent, only avatar is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
