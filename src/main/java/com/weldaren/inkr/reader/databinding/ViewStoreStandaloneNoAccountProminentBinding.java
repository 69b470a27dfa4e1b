/*
 * Gives typed access to seven children of the view_store_standalone_no_account_prominent layout:
 * three gradient views, an OverlayButton, two images and the info group container. inflate
 * attaches the layout to a caller's parent and then binds against that parent, so the parent
 * becomes the root. bind looks the children up one by one. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class ViewStoreStandaloneNoAccountProminentBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomGradientId;

  @NonNull
  public final OverlayButton btnCTA;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final AppCompatImageView imvInfo;

  @NonNull
  public final View innerGradientId;

  @NonNull
  public final ConstraintLayout prominentViewInfoGroup;

  @NonNull
  public final RelativeLayout topGradientId;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is ever
   * null.
   */
  private ViewStoreStandaloneNoAccountProminentBinding(@NonNull View rootView,
      @NonNull View bottomGradientId, @NonNull OverlayButton btnCTA,
      @NonNull AppCompatImageView imvBanner, @NonNull AppCompatImageView imvInfo,
      @NonNull View innerGradientId, @NonNull ConstraintLayout prominentViewInfoGroup,
      @NonNull RelativeLayout topGradientId) {
    this.rootView = rootView;
    this.bottomGradientId = bottomGradientId;
    this.btnCTA = btnCTA;
    this.imvBanner = imvBanner;
    this.imvInfo = imvInfo;
    this.innerGradientId = innerGradientId;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.topGradientId = topGradientId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreStandaloneNoAccountProminentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument. Failing here gives the message "parent"
    // instead of a failure inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_store_standalone_no_account_prominent, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreStandaloneNoAccountProminentBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the shared error path, where id still holds the id that failed.
    // Ids are checked in this order: bottomGradientId, btnCTA, imvBanner, imvInfo,
    // innerGradientId, prominentViewInfoGroup, topGradientId.
    missingId: {
      id = R.id.bottomGradientId;
      View bottomGradientId = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientId == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      // The result is cast to OverlayButton on assignment, so a view of another class under this
      // id fails with ClassCastException, not the missing-view error.
      OverlayButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imvInfo;
      AppCompatImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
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

      return new ViewStoreStandaloneNoAccountProminentBinding(rootView, bottomGradientId, btnCTA,
          imvBanner, imvInfo, innerGradientId, prominentViewInfoGroup, topGradientId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
