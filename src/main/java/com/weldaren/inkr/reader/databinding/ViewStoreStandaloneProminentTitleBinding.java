/*
 * Binds twelve children of the view_store_standalone_prominent_title layout: images, title and
 * badge texts, a StoreContextAreaView, gradient views and two Space spacers. inflate attaches the
 * layout to the given parent and then calls bind on that parent, so the parent is the binding's
 * root and holds the new views. bind fills every field or fails. The first child it cannot find
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class ViewStoreStandaloneProminentTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomGradientId;

  @NonNull
  public final ConstraintLayout coverRadiusId;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgTypeface;

  @NonNull
  public final View innerGradientId;

  @NonNull
  public final StoreContextAreaView offerBadgeGroup;

  @NonNull
  public final ConstraintLayout prominentViewInfoGroup;

  @NonNull
  public final AppCompatTextView subBadgeGroup;

  @NonNull
  public final RelativeLayout topGradientId;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final Space vwLeftSpacing;

  @NonNull
  public final Space vwRightSpacing;

  /**
   * Private; each argument comes from a lookup in bind that has already been checked for null.
   */
  private ViewStoreStandaloneProminentTitleBinding(@NonNull View rootView,
      @NonNull View bottomGradientId, @NonNull ConstraintLayout coverRadiusId,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgTypeface,
      @NonNull View innerGradientId, @NonNull StoreContextAreaView offerBadgeGroup,
      @NonNull ConstraintLayout prominentViewInfoGroup, @NonNull AppCompatTextView subBadgeGroup,
      @NonNull RelativeLayout topGradientId, @NonNull AppCompatTextView tvTitleName,
      @NonNull Space vwLeftSpacing, @NonNull Space vwRightSpacing) {
    this.rootView = rootView;
    this.bottomGradientId = bottomGradientId;
    this.coverRadiusId = coverRadiusId;
    this.imgBanner = imgBanner;
    this.imgTypeface = imgTypeface;
    this.innerGradientId = innerGradientId;
    this.offerBadgeGroup = offerBadgeGroup;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.subBadgeGroup = subBadgeGroup;
    this.topGradientId = topGradientId;
    this.tvTitleName = tvTitleName;
    this.vwLeftSpacing = vwLeftSpacing;
    this.vwRightSpacing = vwRightSpacing;
  }

  /**
   * Returns the view bind searched, which after inflate is the parent passed in, not a view
   * created here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreStandaloneProminentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" even though it is annotated @NonNull,
    // since the annotation does not act at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root makes the inflater attach the layout to it at once, so bind can
    // search parent directly.
    inflater.inflate(R.layout.view_store_standalone_prominent_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreStandaloneProminentTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Example: if offerBadgeGroup is
    // missing, the five ids after it are never searched, and id stays at R.id.offerBadgeGroup for
    // the message.
    missingId: {
      id = R.id.bottomGradientId;
      // findChildViewById searches only below rootView, through its children in order. A rootView
      // that is not a ViewGroup therefore fails here on the first id, and the first child subtree
      // holding a matching id wins.
      View bottomGradientId = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientId == null) {
        break missingId;
      }

      id = R.id.coverRadiusId;
      ConstraintLayout coverRadiusId = ViewBindings.findChildViewById(rootView, id);
      if (coverRadiusId == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgTypeface;
      AppCompatImageView imgTypeface = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeface == null) {
        break missingId;
      }

      id = R.id.innerGradientId;
      View innerGradientId = ViewBindings.findChildViewById(rootView, id);
      if (innerGradientId == null) {
        break missingId;
      }

      id = R.id.offerBadgeGroup;
      // The assignment casts the found view to StoreContextAreaView. A different view class under
      // this id throws ClassCastException rather than the missing-view error.
      StoreContextAreaView offerBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerBadgeGroup == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.subBadgeGroup;
      AppCompatTextView subBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (subBadgeGroup == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      RelativeLayout topGradientId = ViewBindings.findChildViewById(rootView, id);
      if (topGradientId == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vwLeftSpacing;
      Space vwLeftSpacing = ViewBindings.findChildViewById(rootView, id);
      if (vwLeftSpacing == null) {
        break missingId;
      }

      id = R.id.vwRightSpacing;
      Space vwRightSpacing = ViewBindings.findChildViewById(rootView, id);
      if (vwRightSpacing == null) {
        break missingId;
      }

      return new ViewStoreStandaloneProminentTitleBinding(rootView, bottomGradientId, coverRadiusId,
          imgBanner, imgTypeface, innerGradientId, offerBadgeGroup, prominentViewInfoGroup,
          subBadgeGroup, topGradientId, tvTitleName, vwLeftSpacing, vwRightSpacing);
    }
    // getResourceName gives "package:type/entry" form, so the message reads "Missing required view
    // with ID: " followed by something like "<package>:id/offerBadgeGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
