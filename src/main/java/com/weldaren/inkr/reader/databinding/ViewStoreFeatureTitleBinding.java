/*
 * Collects eight child views of the view_store_feature_title layout: two ConstraintLayouts, a
 * RelativeLayout, two image views, a text view and two plain views. inflate adds the layout into
 * the caller's parent and binds with that parent as the root, so getRoot returns the parent
 * itself. bind looks the views up in a fixed order and stops with a NullPointerException naming
 * the first missing ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewStoreFeatureTitleBinding implements ViewBinding {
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
  public final ConstraintLayout prominentViewInfoGroup;

  @NonNull
  public final RelativeLayout topGradientId;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ViewStoreFeatureTitleBinding(@NonNull View rootView, @NonNull View bottomGradientId,
      @NonNull ConstraintLayout coverRadiusId, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgTypeface, @NonNull View innerGradientId,
      @NonNull ConstraintLayout prominentViewInfoGroup, @NonNull RelativeLayout topGradientId,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.bottomGradientId = bottomGradientId;
    this.coverRadiusId = coverRadiusId;
    this.imgBanner = imgBanner;
    this.imgTypeface = imgTypeface;
    this.innerGradientId = innerGradientId;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.topGradientId = topGradientId;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreFeatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return is ignored because bind receives
    // parent, and each call adds another copy of the layout's views.
    inflater.inflate(R.layout.view_store_feature_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreFeatureTitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path can name it. For example, if imgTypeface is
    // missing, the block exits right after imgBanner succeeded and the message names the
    // imgTypeface resource.
    missingId: {
      id = R.id.bottomGradientId;
      View bottomGradientId = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientId == null) {
        break missingId;
      }

      id = R.id.coverRadiusId;
      // The generic return takes its type from this assignment, so a view of an incompatible class
      // under this ID fails with ClassCastException rather than the missing-ID error.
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

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewInfoGroup == null) {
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

      return new ViewStoreFeatureTitleBinding(rootView, bottomGradientId, coverRadiusId, imgBanner,
          imgTypeface, innerGradientId, prominentViewInfoGroup, topGradientId, tvTitleName);
    }
    // Reached only through a break, so id holds the ID that was not found. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
