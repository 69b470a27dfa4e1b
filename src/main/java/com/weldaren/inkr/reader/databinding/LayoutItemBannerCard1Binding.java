/*
 * Gives typed access to the style-1 banner card item, whose layout root is itself a
 * BannerCardItemStyle1, so bind does no child lookups. inflate builds the view and hands it to
 * bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.BannerCardItemStyle1;

public final class LayoutItemBannerCard1Binding implements ViewBinding {
  @NonNull
  private final BannerCardItemStyle1 rootView;

  @NonNull
  public final BannerCardItemStyle1 bannerCard1;

  private LayoutItemBannerCard1Binding(@NonNull BannerCardItemStyle1 rootView,
      @NonNull BannerCardItemStyle1 bannerCard1) {
    this.rootView = rootView;
    this.bannerCard1 = bannerCard1;
  }

  @Override
  @NonNull
  public BannerCardItemStyle1 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the card itself rather than parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_banner_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCard1Binding bind(@NonNull View rootView) {
    // Checked despite @NonNull, so a null root fails with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerCard1 is the root object; a root of any other type throws ClassCastException.
    BannerCardItemStyle1 bannerCard1 = (BannerCardItemStyle1) rootView;

    return new LayoutItemBannerCard1Binding((BannerCardItemStyle1) rootView, bannerCard1);
  }
}
