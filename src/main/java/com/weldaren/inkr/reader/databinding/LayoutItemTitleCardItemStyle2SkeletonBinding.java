/*
 * Binds the style-2 skeleton card layout to typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind then finds seven required views beneath that root,
 * one after another, and keeps them with the root cast to CardView. A missing view ends the search
 * at once and raises a NullPointerException naming that view's resource. The field names mix
 * titleCard2 and titleCard4 prefixes, and each field maps to the id of the same name.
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

public final class LayoutItemTitleCardItemStyle2SkeletonBinding implements ViewBinding {
  /**
   * The card the layout inflates to; bind's cast makes any other root type fail with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View titleCard2Thumbnail;

  @NonNull
  public final ConstraintLayout titleCard4Container;

  @NonNull
  public final View titleCard4Subtext;

  @NonNull
  public final View titleCard4Subtitle;

  @NonNull
  public final View titleCard4Title;

  @NonNull
  public final View titleCard4Title2;

  private LayoutItemTitleCardItemStyle2SkeletonBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View titleCard2Thumbnail,
      @NonNull ConstraintLayout titleCard4Container, @NonNull View titleCard4Subtext,
      @NonNull View titleCard4Subtitle, @NonNull View titleCard4Title,
      @NonNull View titleCard4Title2) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCard2Thumbnail = titleCard2Thumbnail;
    this.titleCard4Container = titleCard4Container;
    this.titleCard4Subtext = titleCard4Subtext;
    this.titleCard4Subtitle = titleCard4Subtitle;
    this.titleCard4Title = titleCard4Title;
    this.titleCard4Title2 = titleCard4Title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2SkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be built for the root; attaching is left
    // to the step below, so the returned view is the root, not the parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_2_skeleton, parent, false);
    // With the flag true, a null parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2SkeletonBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // A break from any lookup leaves this block past the return, so only the throw runs, with id
    // holding the last id tried. For example, if titleCard2Thumbnail is absent, the search stops
    // there, the titleCard4 ids are not looked up, and the message names titleCard2Thumbnail.
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleCard2Thumbnail;
      View titleCard2Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard2Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Container;
      ConstraintLayout titleCard4Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Container == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtext;
      View titleCard4Subtext = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtext == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtitle;
      View titleCard4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard4Title;
      View titleCard4Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title == null) {
        break missingId;
      }

      id = R.id.titleCard4Title2;
      View titleCard4Title2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title2 == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root is cast last, so a missing child is
      // reported before a wrong root type.
      return new LayoutItemTitleCardItemStyle2SkeletonBinding((CardView) rootView,
          shimmerFrameLayout, titleCard2Thumbnail, titleCard4Container, titleCard4Subtext,
          titleCard4Subtitle, titleCard4Title, titleCard4Title2);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
