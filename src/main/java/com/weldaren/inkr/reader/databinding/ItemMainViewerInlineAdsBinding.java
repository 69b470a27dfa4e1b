/*
 * Holds typed references to the views of the item_main_viewer_inline_ads layout, whose root is an
 * AdItemView, the same root type as the horizontal ads layout with an extra adContainer card. Both
 * inflate methods end in bind, which checks four required children in order and builds the holder
 * only if all are found. The first absent ID is reported by resource name in a
 * NullPointerException.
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

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView;

public final class ItemMainViewerInlineAdsBinding implements ViewBinding {
  @NonNull
  private final AdItemView rootView;

  /**
   * A card view found by ID inside the root, not the root itself.
   */
  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final ImageView imgBannerInHouse;

  @NonNull
  public final FrameLayout readableContentView;

  @NonNull
  public final FrameLayout vwReplaceContent;

  private ItemMainViewerInlineAdsBinding(@NonNull AdItemView rootView,
      @NonNull MaterialCardView adContainer, @NonNull ImageView imgBannerInHouse,
      @NonNull FrameLayout readableContentView, @NonNull FrameLayout vwReplaceContent) {
    this.rootView = rootView;
    this.adContainer = adContainer;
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
  public static ItemMainViewerInlineAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerInlineAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_viewer_inline_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerInlineAdsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID of the child that was not found, which the throw after
    // this block reports.
    missingId: {
      id = R.id.adContainer;
      MaterialCardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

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

      // The root is cast to AdItemView only after all four children are found; another root type
      // ends in ClassCastException.
      return new ItemMainViewerInlineAdsBinding((AdItemView) rootView, adContainer,
          imgBannerInHouse, readableContentView, vwReplaceContent);
    }
    // getResourceName gives the readable package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
