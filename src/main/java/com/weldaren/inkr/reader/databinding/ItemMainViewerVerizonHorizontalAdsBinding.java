/*
 * Wraps an ad card layout whose root is a MaterialCardView and exposes eight descendants: a choice
 * container, a call-to-action card, two image holders, three containers for text parts and one
 * sponsored label. Inflating either way ends in bind, which resolves the eight IDs in a fixed
 * order and throws on the first one missing. Its children match the vertical ad binding field for
 * field; only the root type differs.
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

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;

public final class ItemMainViewerVerizonHorizontalAdsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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

  private ItemMainViewerVerizonHorizontalAdsBinding(@NonNull MaterialCardView rootView,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerVerizonHorizontalAdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerVerizonHorizontalAdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation during inflation; attaching happens through
    // addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_main_viewer_verizon_horizontal_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerVerizonHorizontalAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, so when several children are missing only the earliest one is
    // reported; a layout missing both btnCTA and tvTitle names btnCTA.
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

      // Casting to MaterialCardView throws ClassCastException when the root is of another type,
      // even after all eight children were found.
      return new ItemMainViewerVerizonHorizontalAdsBinding((MaterialCardView) rootView,
          adChoiceContainer, btnCTA, iconImage, mainImage, tvBody, tvSponsored, tvSubTitle,
          tvTitle);
    }
    // id keeps the value assigned just before the failed lookup, which is the resource named in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
