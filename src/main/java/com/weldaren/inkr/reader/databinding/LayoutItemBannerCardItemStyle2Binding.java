/*
 * Wraps a layout whose root is a BannerCardItemStyle2 view, so no child views are looked up. bind
 * casts that root and keeps the same object both as the getRoot value and as the public
 * bannerCardItemStyle2 field. Both inflate overloads build the view and then hand it to bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle2;

public final class LayoutItemBannerCardItemStyle2Binding implements ViewBinding {
  @NonNull
  private final BannerCardItemStyle2 rootView;

  @NonNull
  public final BannerCardItemStyle2 bannerCardItemStyle2;

  private LayoutItemBannerCardItemStyle2Binding(@NonNull BannerCardItemStyle2 rootView,
      @NonNull BannerCardItemStyle2 bannerCardItemStyle2) {
    this.rootView = rootView;
    this.bannerCardItemStyle2 = bannerCardItemStyle2;
  }

  @Override
  @NonNull
  public BannerCardItemStyle2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it gets the parent's layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_banner_card_item_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle2Binding bind(@NonNull View rootView) {
    // A null cast would pass silently and leave both fields null, so this explicit check rejects
    // null with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of the wrong type fails here with ClassCastException.
    BannerCardItemStyle2 bannerCardItemStyle2 = (BannerCardItemStyle2) rootView;

    return new LayoutItemBannerCardItemStyle2Binding((BannerCardItemStyle2) rootView,
        bannerCardItemStyle2);
  }
}
