/*
 * Binds the prominent-item skeleton layout, whose root is a ShimmerFrameLayout holding divider,
 * genre and typeface placeholders, an info group and three text views. inflate creates the root
 * unattached, adds it to the parent on request and passes it to bind. bind resolves each child ID
 * in a fixed order and throws on the first one that is missing. The shimmerFrameLayout field is
 * taken from the root rather than looked up, so it is the same object that getRoot returns.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemProminentSkeletonBinding implements ViewBinding {
  /**
   * Same instance as shimmerFrameLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View genres;

  /**
   * Declared as plain View like the dividers and genres, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View imgTypeface;

  @NonNull
  public final ConstraintLayout prominentViewInfoGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatTextView tvReadLater;

  @NonNull
  public final AppCompatTextView tvReadNow;

  @NonNull
  public final AppCompatTextView tvViewInfo;

  private LayoutItemProminentSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View genres,
      @NonNull View imgTypeface, @NonNull ConstraintLayout prominentViewInfoGroup,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull AppCompatTextView tvReadLater,
      @NonNull AppCompatTextView tvReadNow, @NonNull AppCompatTextView tvViewInfo) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.genres = genres;
    this.imgTypeface = imgTypeface;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvReadLater = tvReadLater;
    this.tvReadNow = tvReadNow;
    this.tvViewInfo = tvViewInfo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProminentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProminentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; a true attachToParent relies on
    // the addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_prominent_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProminentSkeletonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Each break skips the rest of the block and lands on the throw, so the remaining lookups are
    // not run.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.genres;
      View genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.imgTypeface;
      View imgTypeface = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeface == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      // Set from the root rather than by ID, so it cannot break out. Because it sits between the
      // lookups, a root that is not a ShimmerFrameLayout throws ClassCastException before
      // tvReadLater is checked.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      // If tvReadLater is missing, id was last set here, so the message names tvReadLater and not
      // any of the views already found.
      id = R.id.tvReadLater;
      AppCompatTextView tvReadLater = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLater == null) {
        break missingId;
      }

      id = R.id.tvReadNow;
      AppCompatTextView tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      id = R.id.tvViewInfo;
      AppCompatTextView tvViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInfo == null) {
        break missingId;
      }

      return new LayoutItemProminentSkeletonBinding((ShimmerFrameLayout) rootView, divider1,
          divider2, genres, imgTypeface, prominentViewInfoGroup, shimmerFrameLayout, tvReadLater,
          tvReadNow, tvViewInfo);
    }
    // Reached only after a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
