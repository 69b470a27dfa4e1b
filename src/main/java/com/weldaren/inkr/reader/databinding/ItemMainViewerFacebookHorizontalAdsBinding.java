/*
 * Binds the horizontal ad card built on com.facebook.ads types: a MaterialCardView root containing
 * a NativeAdLayout, two MediaView children, and text, button and container views. Inflation ends
 * in bind, which resolves all ten children in a fixed order and throws naming the first one not
 * found. Unlike the Admob horizontal binding, thumbnail here is a MediaView rather than an
 * ImageView, and an extra adChoice LinearLayout takes the place of adChoiceRegion.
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
import com.google.android.material.card.MaterialCardView;
import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ItemMainViewerFacebookHorizontalAdsBinding implements ViewBinding {
  /**
   * Card at the top of the layout, returned by getRoot. bind casts the passed root to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A separate view from adChoiceContainer. Both are LinearLayouts, and bind requires both IDs to
   * be present.
   */
  @NonNull
  public final LinearLayout adChoice;

  @NonNull
  public final LinearLayout adChoiceContainer;

  @NonNull
  public final FlatButton btnCTA;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdLayout nativeAdLayout;

  /**
   * Has the same MediaView type as mediaView, and the two differ only by ID. Swapping those IDs in
   * the layout would swap the fields without any error.
   */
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

  /**
   * Private, so construction goes through bind and every field is a verified non-null child.
   */
  private ItemMainViewerFacebookHorizontalAdsBinding(@NonNull MaterialCardView rootView,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerFacebookHorizontalAdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerFacebookHorizontalAdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent when attachToParent is true, so the result is
    // always this card. A null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_viewer_facebook_horizontal_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerFacebookHorizontalAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Checks adChoice first and tvTitle last. If both nativeAdLayout and tvBody are missing, only
    // nativeAdLayout is reported, because the block exits at the first null.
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

      id = R.id.nativeAdLayout;
      NativeAdLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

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

      // The root cast comes after all lookups. A layout whose root is not a MaterialCardView
      // passes every child check and then throws ClassCastException.
      return new ItemMainViewerFacebookHorizontalAdsBinding((MaterialCardView) rootView, adChoice,
          adChoiceContainer, btnCTA, mediaView, nativeAdLayout, thumbnail, tvBody, tvSponsored,
          tvSubTitle, tvTitle);
    }
    // id is the ID of the first missing child, resolved to its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
