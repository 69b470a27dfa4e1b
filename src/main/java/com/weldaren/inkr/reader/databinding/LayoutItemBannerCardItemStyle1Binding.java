/*
 * Wraps a layout whose root view is itself a BannerCardItemStyle1, so there are no child ids to
 * look up. inflate creates the view and passes it to bind, which casts the root. bind stores the
 * same instance both as the getRoot value and as the public bannerCardItemStyle1 field.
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

public final class LayoutItemBannerCardItemStyle1Binding implements ViewBinding {
  @NonNull
  private final BannerCardItemStyle1 rootView;

  @NonNull
  public final BannerCardItemStyle1 bannerCardItemStyle1;

  private LayoutItemBannerCardItemStyle1Binding(@NonNull BannerCardItemStyle1 rootView,
      @NonNull BannerCardItemStyle1 bannerCardItemStyle1) {
    this.rootView = rootView;
    this.bannerCardItemStyle1 = bannerCardItemStyle1;
  }

  @Override
  @NonNull
  public BannerCardItemStyle1 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout parameters apply. If attachToParent
    // is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.layout_item_banner_card_item_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerCardItemStyle1Binding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null view would produce a
    // holder whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is any other view type.
    BannerCardItemStyle1 bannerCardItemStyle1 = (BannerCardItemStyle1) rootView;

    return new LayoutItemBannerCardItemStyle1Binding((BannerCardItemStyle1) rootView,
        bannerCardItemStyle1);
  }
}
