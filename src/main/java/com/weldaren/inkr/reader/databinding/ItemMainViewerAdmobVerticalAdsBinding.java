/*
 * Follows the same flow as the horizontal ad binding, but for the vertical ad layout, whose root
 * view is itself a NativeAdView. Inflation leads into bind, which resolves nine children by ID and
 * reuses the root as nativeAdLayout instead of searching for it. bind throws with the resource
 * name of the first child not found. The resulting object holds only final references, so each
 * inflated view needs its own binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ItemMainViewerAdmobVerticalAdsBinding implements ViewBinding {
  /**
   * Top view of the layout, typed NativeAdView. The same object is also stored in nativeAdLayout.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout adChoiceContainer;

  @NonNull
  public final View adChoiceRegion;

  @NonNull
  public final FlatButton btnCTA;

  @NonNull
  public final MediaView mediaView;

  /**
   * Always the root itself, never a separate descendant. Making it a lookup would require a child
   * with that ID inside the layout.
   */
  @NonNull
  public final NativeAdView nativeAdLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMainViewerAdmobVerticalAdsBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout adChoiceContainer, @NonNull View adChoiceRegion,
      @NonNull FlatButton btnCTA, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdLayout, @NonNull ImageView thumbnail,
      @NonNull AppCompatTextView tvBody, @NonNull TextView tvSponsored,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adChoiceContainer = adChoiceContainer;
    this.adChoiceRegion = adChoiceRegion;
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
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerAdmobVerticalAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerAdmobVerticalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflation, so the result is the inflated root
    // either way. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_viewer_admob_vertical_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, and id tracks the one being tried. If tvBody is the
   * first missing child, the block exits with id equal to R.id.tvBody and the exception names it.
   */
  @NonNull
  public static ItemMainViewerAdmobVerticalAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.adChoiceContainer;
      RelativeLayout adChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceContainer == null) {
        break missingId;
      }

      id = R.id.adChoiceRegion;
      View adChoiceRegion = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceRegion == null) {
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

      // No lookup here: the root is cast directly. A root that is not a NativeAdView throws
      // ClassCastException before thumbnail and the later children are checked.
      NativeAdView nativeAdLayout = (NativeAdView) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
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

      // Casts the root to the same type again, which succeeds whenever the earlier cast did.
      return new ItemMainViewerAdmobVerticalAdsBinding((NativeAdView) rootView, adChoiceContainer,
          adChoiceRegion, btnCTA, mediaView, nativeAdLayout, thumbnail, tvBody, tvSponsored,
          tvSubTitle, tvTitle);
    }
    // id holds the ID of the child that was not found, and getResourceName converts it to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
