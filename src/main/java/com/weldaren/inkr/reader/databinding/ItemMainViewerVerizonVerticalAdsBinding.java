/*
 * Wraps an ad layout whose root is a LinearLayout and exposes eight descendants with the same IDs
 * and types as the horizontal ad binding. Every inflate path ends in bind, which checks each ID in
 * turn and throws on the first missing one, so a returned binding has all eight fields set. Only
 * the root type differs from the horizontal binding, so code handling both cannot treat getRoot as
 * the same type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ItemMainViewerVerizonVerticalAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoiceContainer;

  @NonNull
  public final CardView btnCTA;

  @NonNull
  public final FrameLayout iconImage;

  @NonNull
  public final FrameLayout mainImage;

  @NonNull
  public final FrameLayout tvBody;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final FrameLayout tvSubTitle;

  @NonNull
  public final FrameLayout tvTitle;

  private ItemMainViewerVerizonVerticalAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoiceContainer, @NonNull CardView btnCTA,
      @NonNull FrameLayout iconImage, @NonNull FrameLayout mainImage, @NonNull FrameLayout tvBody,
      @NonNull TextView tvSponsored, @NonNull FrameLayout tvSubTitle,
      @NonNull FrameLayout tvTitle) {
    this.rootView = rootView;
    this.adChoiceContainer = adChoiceContainer;
    this.btnCTA = btnCTA;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.tvBody = tvBody;
    this.tvSponsored = tvSponsored;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerVerizonVerticalAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent-derived layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerVerizonVerticalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_main_viewer_verizon_vertical_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerVerizonVerticalAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The eight lookups follow field order, so if tvBody and tvTitle are both missing, tvBody is
    // the one reported.
    missingId: {
      id = R.id.adChoiceContainer;
      LinearLayout adChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceContainer == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      CardView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.iconImage;
      FrameLayout iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mainImage;
      FrameLayout mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      FrameLayout tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FrameLayout tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FrameLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemMainViewerVerizonVerticalAdsBinding((LinearLayout) rootView, adChoiceContainer,
          btnCTA, iconImage, mainImage, tvBody, tvSponsored, tvSubTitle, tvTitle);
    }
    // id still holds the ID of the failed lookup, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
