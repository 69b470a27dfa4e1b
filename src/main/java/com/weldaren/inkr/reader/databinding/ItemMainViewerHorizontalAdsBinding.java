/*
 * Holds typed references to the views of the item_main_viewer_horizontal_ads layout, whose root is
 * an AdItemView. Both inflate methods funnel into bind, which looks up three required children in
 * order and throws a NullPointerException naming the first ID that is absent.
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

public final class ItemMainViewerHorizontalAdsBinding implements ViewBinding {
  @NonNull
  private final AdItemView rootView;

  @NonNull
  public final ImageView imgBannerInHouse;

  @NonNull
  public final FrameLayout readableContentView;

  @NonNull
  public final FrameLayout vwReplaceContent;

  private ItemMainViewerHorizontalAdsBinding(@NonNull AdItemView rootView,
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
  public static ItemMainViewerHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; when attachToParent is true the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.item_main_viewer_horizontal_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerHorizontalAdsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw with id set to the child
    // that failed.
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

      // The root must itself be an AdItemView; any other root type causes a ClassCastException
      // here after all children were found.
      return new ItemMainViewerHorizontalAdsBinding((AdItemView) rootView, imgBannerInHouse,
          readableContentView, vwReplaceContent);
    }
    // The numeric ID is turned into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
