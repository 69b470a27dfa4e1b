/*
 * Gives typed access to a full-screen ad reading-break layout under a ConstraintLayout root: a
 * banner image, an info icon, title and description texts, a divider and a remove-ads button.
 * Inflation passes the tree to bind, which looks up the six children in field order. If any is
 * absent, bind throws a NullPointerException naming the first missing id. The root is reachable
 * only through getRoot().
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutFullscreenAdReadingBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton btnRemoveAds;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwDivider;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private LayoutFullscreenAdReadingBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton btnRemoveAds, @NonNull ImageView imgBanner, @NonNull ImageView imgInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.imgBanner = imgBanner;
    this.imgInfo = imgInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenAdReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenAdReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the tree when
    // asked, so both modes share this code.
    View root = inflater.inflate(R.layout.layout_fullscreen_ad_reading_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenAdReadingBreakBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. For example,
    // if imgInfo and vwDivider were both absent, only imgInfo is reported, because later lookups
    // never run.
    missingId: {
      id = R.id.btnRemoveAds;
      FlatButton btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      return new LayoutFullscreenAdReadingBreakBinding((ConstraintLayout) rootView, btnRemoveAds,
          imgBanner, imgInfo, tvDescription, tvTitle, vwDivider);
    }
    // Only reached through a break. getResourceName converts the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
