/*
 * Wraps the view tree of the view_facebook_native_banner layout in one object whose public final
 * fields give typed access to its ad views. Both inflate overloads end in bind, which looks up
 * seven required children by id, takes the root itself as the NativeAdLayout, and throws with the
 * resource name of the first child it cannot find. The root must be a NativeAdLayout, and getRoot
 * returns that same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.weldaren.inkr.reader.R;

public final class ViewFacebookNativeBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoiceContainers;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIconView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final LinearLayout vwTopContainer;

  private ViewFacebookNativeBannerBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoiceContainers, @NonNull RelativeLayout adView,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdIconView,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull TextView nativeAdTitle,
      @NonNull TextView sponsoredLabel, @NonNull LinearLayout vwTopContainer) {
    this.rootView = rootView;
    this.adChoiceContainers = adChoiceContainers;
    this.adView = adView;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIconView = nativeAdIconView;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdTitle = nativeAdTitle;
    this.sponsoredLabel = sponsoredLabel;
    this.vwTopContainer = vwTopContainer;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacebookNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacebookNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens in the next step so
    // that bind receives the layout root rather than the parent. A true attachToParent needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.view_facebook_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacebookNativeBannerBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Every lookup assigns id before searching and leaves this block on null, so the code after
    // the block reports the first missing child in this order. A view that exists but has another
    // class fails the typed assignment with a ClassCastException instead.
    missingId: {
      id = R.id.adChoiceContainers;
      RelativeLayout adChoiceContainers = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceContainers == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.nativeAdCallToAction;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.nativeAdIconView;
      MediaView nativeAdIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconView == null) {
        break missingId;
      }

      // The root is taken for this field by a cast, not found by search. A root that is not a
      // NativeAdLayout throws ClassCastException here once the four lookups above have succeeded.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeAdTitle;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.sponsoredLabel;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.vwTopContainer;
      LinearLayout vwTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (vwTopContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is filled.
      return new ViewFacebookNativeBannerBinding((NativeAdLayout) rootView, adChoiceContainers,
          adView, nativeAdCallToAction, nativeAdIconView, nativeAdLayout, nativeAdTitle,
          sponsoredLabel, vwTopContainer);
    }
    // If only nativeAdTitle is missing, id still holds R.id.nativeAdTitle and the message ends
    // with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
