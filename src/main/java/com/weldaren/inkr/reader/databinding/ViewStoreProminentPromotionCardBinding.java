package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

/**
 * A view binding for the view_store_prominent_promotion_card.xml layout file.
 */
public final class ViewStoreProminentPromotionCardBinding implements ViewBinding {
  /**
   * The caller's root from inflate, or the view given to bind. Nothing here is inflated as a
   * separate root.
   */
  private final View rootView;

  /**
   * A view binding for the R.id.bottomGradientId ID.
   */
  public final View bottomGradientId;

  /**
   * A view binding for the R.id.imvBanner ID.
   */
  public final AppCompatImageView imvBanner;

  /**
   * A view binding for the R.id.imvInfo ID.
   */
  public final AppCompatImageView imvInfo;

  /**
   * A view binding for the R.id.innerGradientId ID.
   */
  public final View innerGradientId;

  /**
   * A view binding for the R.id.prominentViewInfoGroup ID.
   */
  public final ConstraintLayout prominentViewInfoGroup;

  /**
   * A view binding for the R.id.topGradientId ID.
   */
  public final RelativeLayout topGradientId;

  private ViewStoreProminentPromotionCardBinding(View rootView, View bottomGradientId,
      AppCompatImageView imvBanner, AppCompatImageView imvInfo, View innerGradientId,
      ConstraintLayout prominentViewInfoGroup, RelativeLayout topGradientId) {
    this.rootView = rootView;
    this.bottomGradientId = bottomGradientId;
    this.imvBanner = imvBanner;
    this.imvInfo = imvInfo;
    this.innerGradientId = innerGradientId;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.topGradientId = topGradientId;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_promotion_card.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @throws NullPointerException if root is null.
   */
  @NonNull
  public static ViewStoreProminentPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The layout is added into root and root is then bound, so a null root fails at once instead
    // of producing a detached hierarchy.
    if (root == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_store_prominent_promotion_card, root);

    return ViewStoreProminentPromotionCardBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentPromotionCardBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentPromotionCardBinding bind(@NonNull View view) {
    int id;
    // Six views are required, and each lookup searches the descendants of view. If any is absent,
    // id still holds that view's ID, so the exception names the first gap in this order. Removing
    // or renaming one of these IDs in the layout makes bind throw.
    missingId: {
      id = R.id.bottomGradientId;
      View bottomGradientId = ViewBindings.findChildViewById(view, id);
      if (bottomGradientId == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(view, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imvInfo;
      AppCompatImageView imvInfo = ViewBindings.findChildViewById(view, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.innerGradientId;
      View innerGradientId = ViewBindings.findChildViewById(view, id);
      if (innerGradientId == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(view, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      RelativeLayout topGradientId = ViewBindings.findChildViewById(view, id);
      if (topGradientId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. view is kept as root without a cast.
      return new ViewStoreProminentPromotionCardBinding(view, bottomGradientId, imvBanner, imvInfo,
          innerGradientId, prominentViewInfoGroup, topGradientId);
    }
    // The numeric ID is turned into its resource name so the exception shows which view is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
