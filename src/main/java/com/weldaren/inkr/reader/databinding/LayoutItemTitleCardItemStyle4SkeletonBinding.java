/*
 * Binds the style-4 skeleton card layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up nine required views beneath the root
 * in a fixed order and keeps them, together with the root cast to CardView, in final public
 * fields. The first missing view stops the lookups and is named by resource in a
 * NullPointerException. This is the largest set of required ids among these skeleton bindings, so
 * a layout edit that drops or renames any of the nine ids makes bind throw.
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

public final class LayoutItemTitleCardItemStyle4SkeletonBinding implements ViewBinding {
  /**
   * The card the layout inflates to; bind casts the passed view to CardView, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View titleCard4BottomView;

  @NonNull
  public final ConstraintLayout titleCard4Container;

  @NonNull
  public final View titleCard4Genre;

  @NonNull
  public final View titleCard4Gradient;

  @NonNull
  public final View titleCard4SmallThumbnail;

  @NonNull
  public final View titleCard4Subtitle;

  @NonNull
  public final View titleCard4Thumbnail;

  @NonNull
  public final View titleCard4Title;

  private LayoutItemTitleCardItemStyle4SkeletonBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View titleCard4BottomView,
      @NonNull ConstraintLayout titleCard4Container, @NonNull View titleCard4Genre,
      @NonNull View titleCard4Gradient, @NonNull View titleCard4SmallThumbnail,
      @NonNull View titleCard4Subtitle, @NonNull View titleCard4Thumbnail,
      @NonNull View titleCard4Title) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.titleCard4BottomView = titleCard4BottomView;
    this.titleCard4Container = titleCard4Container;
    this.titleCard4Genre = titleCard4Genre;
    this.titleCard4Gradient = titleCard4Gradient;
    this.titleCard4SmallThumbnail = titleCard4SmallThumbnail;
    this.titleCard4Subtitle = titleCard4Subtitle;
    this.titleCard4Thumbnail = titleCard4Thumbnail;
    this.titleCard4Title = titleCard4Title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is not attached to anything.
   */
  @NonNull
  public static LayoutItemTitleCardItemStyle4SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle4SkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the call itself does not attach, so it
    // returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_4_skeleton, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle4SkeletonBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the throw with id set to that view's id. For example, if the first five views are
    // present but titleCard4SmallThumbnail is not, the message names titleCard4SmallThumbnail and
    // the last three ids are never searched.
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleCard4BottomView;
      View titleCard4BottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4BottomView == null) {
        break missingId;
      }

      id = R.id.titleCard4Container;
      ConstraintLayout titleCard4Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Container == null) {
        break missingId;
      }

      id = R.id.titleCard4Genre;
      View titleCard4Genre = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Genre == null) {
        break missingId;
      }

      id = R.id.titleCard4Gradient;
      View titleCard4Gradient = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Gradient == null) {
        break missingId;
      }

      id = R.id.titleCard4SmallThumbnail;
      View titleCard4SmallThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4SmallThumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtitle;
      View titleCard4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard4Thumbnail;
      View titleCard4Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Title;
      View titleCard4Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new LayoutItemTitleCardItemStyle4SkeletonBinding((CardView) rootView,
          shimmerFrameLayout, titleCard4BottomView, titleCard4Container, titleCard4Genre,
          titleCard4Gradient, titleCard4SmallThumbnail, titleCard4Subtitle, titleCard4Thumbnail,
          titleCard4Title);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the failing view
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
