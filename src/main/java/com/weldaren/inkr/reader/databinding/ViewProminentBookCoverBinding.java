/*
 * Binds the view_prominent_book_cover layout, a ConstraintLayout that holds a cover thumbnail, top
 * and bottom gradient views, a title text, a sub-badge text, an offer badge area and an info
 * group. inflate builds the layout detached from parent and adds it only when asked. bind resolves
 * each of the seven children by id in a fixed order. If one is missing, it throws with that id's
 * resource name and does not build a partial binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class ViewProminentBookCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View botGradientId;

  @NonNull
  public final StoreContextAreaView offerBadgeGroup;

  @NonNull
  public final LinearLayout prominentViewInfoGroup;

  @NonNull
  public final AppCompatTextView subBadgeGroup;

  @NonNull
  public final AppCompatImageView thumbnailCoverID;

  @NonNull
  public final View topGradientId;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private ViewProminentBookCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View botGradientId, @NonNull StoreContextAreaView offerBadgeGroup,
      @NonNull LinearLayout prominentViewInfoGroup, @NonNull AppCompatTextView subBadgeGroup,
      @NonNull AppCompatImageView thumbnailCoverID, @NonNull View topGradientId,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.botGradientId = botGradientId;
    this.offerBadgeGroup = offerBadgeGroup;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.subBadgeGroup = subBadgeGroup;
    this.thumbnailCoverID = thumbnailCoverID;
    this.topGradientId = topGradientId;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProminentBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProminentBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, so attachToParent true relies on the explicit add
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prominent_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProminentBookCoverBinding bind(@NonNull View rootView) {
    // id tracks the id most recently looked up, so after a break it identifies the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this labeled block, and only a complete set of seven views
    // reaches the constructor.
    missingId: {
      id = R.id.botGradientId;
      View botGradientId = ViewBindings.findChildViewById(rootView, id);
      if (botGradientId == null) {
        break missingId;
      }

      id = R.id.offerBadgeGroup;
      StoreContextAreaView offerBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerBadgeGroup == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      LinearLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.subBadgeGroup;
      AppCompatTextView subBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (subBadgeGroup == null) {
        break missingId;
      }

      id = R.id.thumbnailCoverID;
      AppCompatImageView thumbnailCoverID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCoverID == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      View topGradientId = ViewBindings.findChildViewById(rootView, id);
      if (topGradientId == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a root of
      // another type surfaces as ClassCastException only when every id is present.
      return new ViewProminentBookCoverBinding((ConstraintLayout) rootView, botGradientId,
          offerBadgeGroup, prominentViewInfoGroup, subBadgeGroup, thumbnailCoverID, topGradientId,
          tvTitleName);
    }
    // Example: a layout without tvTitleName passes the first six lookups, breaks with id equal to
    // R.id.tvTitleName, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
