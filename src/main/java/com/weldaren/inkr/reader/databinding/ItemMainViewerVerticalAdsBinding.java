/*
 * Wraps the vertical ad item layout, whose root is an AdItemView, and exposes an ImageView and two
 * FrameLayouts from it. Callers inflate through either overload or pass a view to bind; all paths
 * run through bind, which resolves the three IDs once. If any is missing, bind throws instead of
 * constructing the binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView;

public final class ItemMainViewerVerticalAdsBinding implements ViewBinding {
  @NonNull
  private final AdItemView rootView;

  @NonNull
  public final ImageView imgBannerInHouse;

  @NonNull
  public final FrameLayout readableContentView;

  @NonNull
  public final FrameLayout vwReplaceContent;

  private ItemMainViewerVerticalAdsBinding(@NonNull AdItemView rootView,
      @NonNull ImageView imgBannerInHouse, @NonNull FrameLayout readableContentView,
      @NonNull FrameLayout vwReplaceContent) {
    this.rootView = rootView;
    this.imgBannerInHouse = imgBannerInHouse;
    this.readableContentView = readableContentView;
    this.vwReplaceContent = vwReplaceContent;
  }

  @Override
  @NonNull
  public AdItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerVerticalAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerVerticalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_viewer_vertical_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerVerticalAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups go imgBannerInHouse, readableContentView, vwReplaceContent; a layout missing the
    // first and last reports only imgBannerInHouse.
    missingId: {
      id = R.id.imgBannerInHouse;
      ImageView imgBannerInHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerInHouse == null) {
        break missingId;
      }

      id = R.id.readableContentView;
      FrameLayout readableContentView = ViewBindings.findChildViewById(rootView, id);
      if (readableContentView == null) {
        break missingId;
      }

      id = R.id.vwReplaceContent;
      FrameLayout vwReplaceContent = ViewBindings.findChildViewById(rootView, id);
      if (vwReplaceContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an AdItemView, even if all three children
      // are found.
      return new ItemMainViewerVerticalAdsBinding((AdItemView) rootView, imgBannerInHouse,
          readableContentView, vwReplaceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
