/*
 * Wraps the view_floating_ads layout, whose root is a ConstraintLayout, in an object holding typed
 * references to four child views. Both inflate overloads end in bind, which searches for each
 * child by id in a fixed order and throws with the resource name of the first one absent. getRoot
 * returns the root that bind was given, cast to ConstraintLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.animate.CircleProgressBar;
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerAdsBottom;

public final class ViewFloatingAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adViewContainer;

  @NonNull
  public final ViewerAdsBottom floatingBannerContainer;

  @NonNull
  public final ImageView vwCloseFloatingAds;

  @NonNull
  public final CircleProgressBar vwFloatingAdProgress;

  private ViewFloatingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adViewContainer, @NonNull ViewerAdsBottom floatingBannerContainer,
      @NonNull ImageView vwCloseFloatingAds, @NonNull CircleProgressBar vwFloatingAdProgress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.floatingBannerContainer = floatingBannerContainer;
    this.vwCloseFloatingAds = vwCloseFloatingAds;
    this.vwFloatingAdProgress = vwFloatingAdProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout root, which is what bind needs.
    // Adding to the parent is a separate step and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_floating_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingAdsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the missing child. For example, if
    // only vwCloseFloatingAds is absent, the first two lookups succeed and the message names that
    // id.
    missingId: {
      id = R.id.adViewContainer;
      CardView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.floatingBannerContainer;
      ViewerAdsBottom floatingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingBannerContainer == null) {
        break missingId;
      }

      id = R.id.vwCloseFloatingAds;
      ImageView vwCloseFloatingAds = ViewBindings.findChildViewById(rootView, id);
      if (vwCloseFloatingAds == null) {
        break missingId;
      }

      id = R.id.vwFloatingAdProgress;
      CircleProgressBar vwFloatingAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (vwFloatingAdProgress == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewFloatingAdsBinding((ConstraintLayout) rootView, adViewContainer,
          floatingBannerContainer, vwCloseFloatingAds, vwFloatingAdProgress);
    }
    // Turns the int id into its package:type/entry name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
