package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * A view binding for the view_store_prominent_title_card.xml layout file.
 */
public final class ViewStoreProminentTitleCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to it. getRoot therefore returns
   * ConstraintLayout instead of View.
   */
  private final ConstraintLayout rootView;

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

  private ViewStoreProminentTitleCardBinding(ConstraintLayout rootView, View bottomGradientId,
      ConstraintLayout coverRadiusId, AppCompatImageView imgBanner, AppCompatImageView imgTypeface,
      View innerGradientId, StoreContextAreaView offerBadgeGroup,
      ConstraintLayout prominentViewInfoGroup, AppCompatTextView subBadgeGroup,
      RelativeLayout topGradientId, AppCompatTextView tvTitleName) {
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
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_title_card.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   */
  @NonNull
  public static ViewStoreProminentTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams from the root's layout attributes,
    // so the returned root carries none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the view_store_prominent_title_card.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy(if {@code attachToParent} is true), or else simply an object that provides a set of LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ViewStoreProminentTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is always the layout's own root view and
    // never the parent. When requested, it is attached afterwards by hand. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_store_prominent_title_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewStoreProminentTitleCardBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentTitleCardBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentTitleCardBinding bind(@NonNull View view) {
    int id;
    // Ten child views are required, and each lookup searches the descendants of view. id holds the
    // ID under test, so a break reports the first one missing, in the order bottomGradientId
    // through tvTitleName.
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

      // The cast runs only after every lookup has passed, so a view that is not a ConstraintLayout
      // fails here with a ClassCastException and not with the missing-view message.
      return new ViewStoreProminentTitleCardBinding((ConstraintLayout) view, bottomGradientId,
          coverRadiusId, imgBanner, imgTypeface, innerGradientId, offerBadgeGroup,
          prominentViewInfoGroup, subBadgeGroup, topGradientId, tvTitleName);
    }
    // Only reached by a break. id names the view that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
