/*
 * Binds the style-1 skeleton card layout to typed fields. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up seven required views beneath
 * the root in a fixed order and stores them, with the root cast to CardView, in final fields. The
 * first view not found stops the search and is reported by resource name in a
 * NullPointerException. Callers then use the shimmer container and placeholder views through the
 * public fields, and getRoot returns the card.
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

public final class LayoutItemTitleCardItemStyle1SkeletonBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree; bind casts the passed view to this type, so a root
   * of any other type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ConstraintLayout titleCard1Container;

  @NonNull
  public final View titleCard1Subtext;

  @NonNull
  public final View titleCard1Subtitle;

  @NonNull
  public final View titleCard1Thumbnail;

  @NonNull
  public final View titleCard1Title;

  @NonNull
  public final View titleCard1Title2;

  private LayoutItemTitleCardItemStyle1SkeletonBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ConstraintLayout titleCard1Container, @NonNull View titleCard1Subtext,
      @NonNull View titleCard1Subtitle, @NonNull View titleCard1Thumbnail,
      @NonNull View titleCard1Title, @NonNull View titleCard1Title2) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCard1Container = titleCard1Container;
    this.titleCard1Subtext = titleCard1Subtext;
    this.titleCard1Subtitle = titleCard1Subtitle;
    this.titleCard1Thumbnail = titleCard1Thumbnail;
    this.titleCard1Title = titleCard1Title;
    this.titleCard1Title2 = titleCard1Title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1SkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // the call still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_1_skeleton, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1SkeletonBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id still set to the view that was not found. For example, if the shimmer view
    // exists but the container does not, the error names titleCard1Container and the later ids are
    // never tried.
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleCard1Container;
      ConstraintLayout titleCard1Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Container == null) {
        break missingId;
      }

      id = R.id.titleCard1Subtext;
      View titleCard1Subtext = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Subtext == null) {
        break missingId;
      }

      id = R.id.titleCard1Subtitle;
      View titleCard1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard1Thumbnail;
      View titleCard1Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard1Title;
      View titleCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Title == null) {
        break missingId;
      }

      id = R.id.titleCard1Title2;
      View titleCard1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1Title2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new LayoutItemTitleCardItemStyle1SkeletonBinding((CardView) rootView,
          shimmerFrameLayout, titleCard1Container, titleCard1Subtext, titleCard1Subtitle,
          titleCard1Thumbnail, titleCard1Title, titleCard1Title2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
