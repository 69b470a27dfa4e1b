package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

/**
 * A view binding for the view_store_prominent_title.xml layout file.
 */
public final class ViewStoreProminentTitleBinding implements ViewBinding {
  /**
   * Same object as the root passed to inflate or the view passed to bind. The binding never owns a
   * separately inflated root.
   */
  private final View rootView;

  /**
   * A view binding for the R.id.bottomGradientId ID.
   */
  public final View bottomGradientId;

  /**
   * A view binding for the R.id.coverRadiusId ID.
   */
  public final ConstraintLayout coverRadiusId;

  /**
   * A view binding for the R.id.imgBanner ID.
   */
  public final AppCompatImageView imgBanner;

  /**
   * A view binding for the R.id.imgTypeface ID.
   */
  public final AppCompatImageView imgTypeface;

  /**
   * A view binding for the R.id.innerGradientId ID.
   */
  public final View innerGradientId;

  /**
   * A view binding for the R.id.offerBadgeGroup ID.
   */
  public final StoreContextAreaView offerBadgeGroup;

  /**
   * A view binding for the R.id.prominentViewInfoGroup ID.
   */
  public final ConstraintLayout prominentViewInfoGroup;

  /**
   * A view binding for the R.id.subBadgeGroup ID.
   */
  public final AppCompatTextView subBadgeGroup;

  /**
   * A view binding for the R.id.topGradientId ID.
   */
  public final RelativeLayout topGradientId;

  /**
   * A view binding for the R.id.tvTitleName ID.
   */
  public final AppCompatTextView tvTitleName;

  /**
   * A view binding for the R.id.vwLeftSpacing ID.
   */
  public final Space vwLeftSpacing;

  /**
   * A view binding for the R.id.vwRightSpacing ID.
   */
  public final Space vwRightSpacing;

  private ViewStoreProminentTitleBinding(View rootView, View bottomGradientId,
      ConstraintLayout coverRadiusId, AppCompatImageView imgBanner, AppCompatImageView imgTypeface,
      View innerGradientId, StoreContextAreaView offerBadgeGroup,
      ConstraintLayout prominentViewInfoGroup, AppCompatTextView subBadgeGroup,
      RelativeLayout topGradientId, AppCompatTextView tvTitleName, Space vwLeftSpacing,
      Space vwRightSpacing) {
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

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_title.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @throws NullPointerException if root is null.
   */
  @NonNull
  public static ViewStoreProminentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Null is rejected because the layout is inflated into root and root is then bound. The thrown
    // message says "parent" although the argument is named root.
    if (root == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_store_prominent_title, root);

    return ViewStoreProminentTitleBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentTitleBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentTitleBinding bind(@NonNull View view) {
    int id;
    // Twelve IDs are looked up among the descendants of view, and every one is required, including
    // the two Space views used only for spacing. id is updated before each lookup, so a break
    // makes the exception name the first missing view in this order. Dropping any of these IDs
    // from the layout, even a spacer, makes bind throw.
    missingId: {
      id = R.id.bottomGradientId;
      View bottomGradientId = ViewBindings.findChildViewById(view, id);
      if (bottomGradientId == null) {
        break missingId;
      }

      id = R.id.coverRadiusId;
      ConstraintLayout coverRadiusId = ViewBindings.findChildViewById(view, id);
      if (coverRadiusId == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(view, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgTypeface;
      AppCompatImageView imgTypeface = ViewBindings.findChildViewById(view, id);
      if (imgTypeface == null) {
        break missingId;
      }

      id = R.id.innerGradientId;
      View innerGradientId = ViewBindings.findChildViewById(view, id);
      if (innerGradientId == null) {
        break missingId;
      }

      id = R.id.offerBadgeGroup;
      StoreContextAreaView offerBadgeGroup = ViewBindings.findChildViewById(view, id);
      if (offerBadgeGroup == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(view, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.subBadgeGroup;
      AppCompatTextView subBadgeGroup = ViewBindings.findChildViewById(view, id);
      if (subBadgeGroup == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      RelativeLayout topGradientId = ViewBindings.findChildViewById(view, id);
      if (topGradientId == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(view, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vwLeftSpacing;
      Space vwLeftSpacing = ViewBindings.findChildViewById(view, id);
      if (vwLeftSpacing == null) {
        break missingId;
      }

      id = R.id.vwRightSpacing;
      Space vwRightSpacing = ViewBindings.findChildViewById(view, id);
      if (vwRightSpacing == null) {
        break missingId;
      }

      // All twelve views were found. view becomes the root as is, so its concrete type is not
      // checked.
      return new ViewStoreProminentTitleBinding(view, bottomGradientId, coverRadiusId, imgBanner,
          imgTypeface, innerGradientId, offerBadgeGroup, prominentViewInfoGroup, subBadgeGroup,
          topGradientId, tvTitleName, vwLeftSpacing, vwRightSpacing);
    }
    // Only reached through a break. id then holds the failed lookup, and its resource name is put
    // into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
