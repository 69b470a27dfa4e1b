/*
 * Gives typed access to a thumbnail cell: the Thumbnail view, a badge image, a title text, and a
 * coin discount frame with percent and time texts. inflate adds the layout into a required parent
 * and binds against that parent. bind resolves all six views by ID and either returns them
 * together or throws a NullPointerException naming the first missing ID. The lookup order decides
 * which ID is reported when several are missing: the two discount texts, the thumbnail, the badge,
 * the title, then the discount frame.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.briravia.ui_kit.R;

public final class LayoutThumbnailWithBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView coinDiscountPercent;

  @NonNull
  public final AppCompatTextView coinDiscountTime;

  @NonNull
  public final Thumbnail thumbnail;

  @NonNull
  public final AppCompatImageView thumbnailBadge;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Found under the root independently of the two discount texts, so bind does not check that
   * those texts sit inside this frame.
   */
  @NonNull
  public final FrameLayout viewCoinDiscount;

  private LayoutThumbnailWithBadgeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView coinDiscountPercent,
      @NonNull AppCompatTextView coinDiscountTime, @NonNull Thumbnail thumbnail,
      @NonNull AppCompatImageView thumbnailBadge, @NonNull AppCompatTextView titleName,
      @NonNull FrameLayout viewCoinDiscount) {
    this.rootView = rootView;
    this.coinDiscountPercent = coinDiscountPercent;
    this.coinDiscountTime = coinDiscountTime;
    this.thumbnail = thumbnail;
    this.thumbnailBadge = thumbnailBadge;
    this.titleName = titleName;
    this.viewCoinDiscount = viewCoinDiscount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbnailWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the inflater's return value is dropped, so parent is
    // both the lookup root and the value getRoot returns.
    inflater.inflate(R.layout.layout_thumbnail_with_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThumbnailWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the missing view.
    missingId: {
      id = R.id.coin_discount_percent;
      AppCompatTextView coinDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (coinDiscountPercent == null) {
        break missingId;
      }

      id = R.id.coin_discount_time;
      AppCompatTextView coinDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (coinDiscountTime == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // If the view with this ID is not a Thumbnail, the assignment fails with ClassCastException
      // before the null check is reached.
      Thumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailBadge;
      AppCompatImageView thumbnailBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBadge == null) {
        break missingId;
      }

      id = R.id.titleName;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_coin_discount;
      FrameLayout viewCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinDiscount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new LayoutThumbnailWithBadgeBinding(rootView, coinDiscountPercent, coinDiscountTime,
          thumbnail, thumbnailBadge, titleName, viewCoinDiscount);
    }
    // Builds the message from the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
