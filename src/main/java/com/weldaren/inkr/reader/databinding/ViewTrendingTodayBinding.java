/*
 * Binds the children of a trending entry layout whose root view is a ConstraintLayout. Unlike a
 * merged layout, the root here is the inflated view itself, and the caller decides whether it is
 * added to a parent. bind first casts the given root to ConstraintLayout and reuses it as the
 * container field. It then looks up five child IDs in order, throwing with the resource name of
 * the first one missing.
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

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ViewTrendingTodayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return the specific type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvOrderID;

  @NonNull
  public final AppCompatImageTextView tvReadID;

  @NonNull
  public final AppCompatTextView tvTitleNameID;

  @NonNull
  public final View vMiddleID;

  @NonNull
  public final ThumbnailWithBadge vThumbnailID;

  private ViewTrendingTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvOrderID,
      @NonNull AppCompatImageTextView tvReadID, @NonNull AppCompatTextView tvTitleNameID,
      @NonNull View vMiddleID, @NonNull ThumbnailWithBadge vThumbnailID) {
    this.rootView = rootView;
    this.container = container;
    this.tvOrderID = tvOrderID;
    this.tvReadID = tvReadID;
    this.tvTitleNameID = tvTitleNameID;
    this.vMiddleID = vMiddleID;
    this.vThumbnailID = vThumbnailID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A non-null parent then only supplies
    // LayoutParams for the new root, and root is the inflated view itself.
    View root = inflater.inflate(R.layout.view_trending_today, parent, false);
    if (attachToParent) {
      // addView(View) places the new entry after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendingTodayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here id tracks the current lookup, so a break leaves it on the view that was not
      // found.
      id = R.id.tvOrderID;
      AppCompatTextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvReadID;
      AppCompatImageTextView tvReadID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadID == null) {
        break missingId;
      }

      id = R.id.tvTitleNameID;
      AppCompatTextView tvTitleNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameID == null) {
        break missingId;
      }

      id = R.id.vMiddleID;
      View vMiddleID = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleID == null) {
        break missingId;
      }

      id = R.id.vThumbnailID;
      ThumbnailWithBadge vThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailID == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded. rootView is cast again because the
      // constructor takes a ConstraintLayout.
      return new ViewTrendingTodayBinding((ConstraintLayout) rootView, container, tvOrderID, tvReadID,
          tvTitleNameID, vMiddleID, vThumbnailID);
    }
    // The resource name is in package:type/entry form. A missing thumbnail, for example, gives a
    // message ending in id/vThumbnailID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
