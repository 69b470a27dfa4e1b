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

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

/**
 * A view binding for the view_store_prominent_onboarding.xml layout file.
 */
public final class ViewStoreProminentOnboardingBinding implements ViewBinding {
  /**
   * Holds the view handed to bind. Through inflate this is the caller's root, so the binding wraps
   * the parent rather than a view of its own.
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
   * A view binding for the R.id.thumbnail ID.
   */
  public final Thumbnail thumbnail;

  /**
   * A view binding for the R.id.topGradientId ID.
   */
  public final RelativeLayout topGradientId;

  private ViewStoreProminentOnboardingBinding(View rootView, View bottomGradientId,
      AppCompatImageView imvBanner, AppCompatImageView imvInfo, View innerGradientId,
      ConstraintLayout prominentViewInfoGroup, Thumbnail thumbnail, RelativeLayout topGradientId) {
    this.rootView = rootView;
    this.bottomGradientId = bottomGradientId;
    this.imvBanner = imvBanner;
    this.imvInfo = imvInfo;
    this.innerGradientId = innerGradientId;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.thumbnail = thumbnail;
    this.topGradientId = topGradientId;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_onboarding.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @throws NullPointerException if root is null.
   */
  @NonNull
  public static ViewStoreProminentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // A null root is rejected before inflating, because the views are attached into root and root
    // is then bound and returned as getRoot().
    if (root == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_store_prominent_onboarding, root);

    return ViewStoreProminentOnboardingBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentOnboardingBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentOnboardingBinding bind(@NonNull View view) {
    int id;
    // Each lookup searches the descendants of view, and all seven IDs are required. id keeps the
    // ID under test, so a break reports the first one missing in this order, starting with
    // bottomGradientId.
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

      id = R.id.thumbnail;
      Thumbnail thumbnail = ViewBindings.findChildViewById(view, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      RelativeLayout topGradientId = ViewBindings.findChildViewById(view, id);
      if (topGradientId == null) {
        break missingId;
      }

      // Every required view was found. The binding keeps view itself as root, without any cast, so
      // any View type is accepted here.
      return new ViewStoreProminentOnboardingBinding(view, bottomGradientId, imvBanner, imvInfo,
          innerGradientId, prominentViewInfoGroup, thumbnail, topGradientId);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. The
    // failure is raised as a NullPointerException, not a resource error.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
