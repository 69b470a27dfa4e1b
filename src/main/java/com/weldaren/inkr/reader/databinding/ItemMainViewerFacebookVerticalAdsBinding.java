/*
 * Holds typed references to the views of the item_main_viewer_facebook_vertical_ads layout, whose
 * root is a NativeAdLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when all nine are
 * found. The first absent ID stops the lookup and is reported by resource name in a
 * NullPointerException. getRoot and the nativeAdLayout field refer to the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ItemMainViewerFacebookVerticalAdsBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adChoice;

  @NonNull
  public final LinearLayout adChoiceContainer;

  @NonNull
  public final FlatButton btnCTA;

  @NonNull
  public final MediaView mediaView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final MediaView thumbnail;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMainViewerFacebookVerticalAdsBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoice, @NonNull LinearLayout adChoiceContainer,
      @NonNull FlatButton btnCTA, @NonNull MediaView mediaView,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull MediaView thumbnail,
      @NonNull AppCompatTextView tvBody, @NonNull TextView tvSponsored,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adChoice = adChoice;
    this.adChoiceContainer = adChoiceContainer;
    this.btnCTA = btnCTA;
    this.mediaView = mediaView;
    this.nativeAdLayout = nativeAdLayout;
    this.thumbnail = thumbnail;
    this.tvBody = tvBody;
    this.tvSponsored = tvSponsored;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerFacebookVerticalAdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerFacebookVerticalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; attaching is done by
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_viewer_facebook_vertical_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated root goes through the same ID checks, so a layout without one of the
    // required views fails here instead of later.
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerFacebookVerticalAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below, and id still holds the last ID tried,
    // so the message names exactly the view that was not found.
    missingId: {
      id = R.id.adChoice;
      LinearLayout adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      id = R.id.adChoiceContainer;
      LinearLayout adChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceContainer == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      FlatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.thumbnail;
      MediaView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so rootView and nativeAdLayout end up
      // as the same reference.
      return new ItemMainViewerFacebookVerticalAdsBinding((NativeAdLayout) rootView, adChoice,
          adChoiceContainer, btnCTA, mediaView, nativeAdLayout, thumbnail, tvBody, tvSponsored,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
