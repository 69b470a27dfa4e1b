package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;

/**
 * A view binding for the view_store_prominent_pager.xml layout file.
 */
public final class ViewStoreProminentPagerBinding implements ViewBinding {
  private final View rootView;

  /**
   * A view binding for the R.id.dotIndicatorInfinite ID.
   */
  public final DotsIndicator dotIndicatorInfinite;

  /**
   * A view binding for the R.id.overlayId ID.
   */
  public final View overlayId;

  /**
   * A view binding for the R.id.prominentViewPager ID.
   */
  public final ViewPager2 prominentViewPager;

  private ViewStoreProminentPagerBinding(View rootView, DotsIndicator dotIndicatorInfinite,
      View overlayId, ViewPager2 prominentViewPager) {
    this.rootView = rootView;
    this.dotIndicatorInfinite = dotIndicatorInfinite;
    this.overlayId = overlayId;
    this.prominentViewPager = prominentViewPager;
  }

  @Override
  public View getRoot() {
    // Returns the exact view passed to bind, which after inflate is the caller's root.
    return rootView;
  }

  /**
   * Inflates a new instance of the view_store_prominent_pager.xml layout file.
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @throws NullPointerException if root is null.
   */
  @NonNull
  public static ViewStoreProminentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // root cannot be null, since the layout is attached into it and root is what gets bound. The
    // message names "parent", not root.
    if (root == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_store_prominent_pager, root);

    return ViewStoreProminentPagerBinding.bind(root);
  }

  /**
   * Binds the given root-level view to a new ViewStoreProminentPagerBinding instance.
   * @throws NullPointerException if view is null.
   */
  @NonNull
  public static ViewStoreProminentPagerBinding bind(@NonNull View view) {
    int id;
    // All three IDs are required, overlayId included. id is set before each lookup, so when one is
    // absent the exception reports that view, checked in the order dotIndicatorInfinite,
    // overlayId, prominentViewPager.
    missingId: {
      id = R.id.dotIndicatorInfinite;
      DotsIndicator dotIndicatorInfinite = ViewBindings.findChildViewById(view, id);
      if (dotIndicatorInfinite == null) {
        break missingId;
      }

      id = R.id.overlayId;
      View overlayId = ViewBindings.findChildViewById(view, id);
      if (overlayId == null) {
        break missingId;
      }

      id = R.id.prominentViewPager;
      ViewPager2 prominentViewPager = ViewBindings.findChildViewById(view, id);
      if (prominentViewPager == null) {
        break missingId;
      }

      return new ViewStoreProminentPagerBinding(view, dotIndicatorInfinite, overlayId,
          prominentViewPager);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
