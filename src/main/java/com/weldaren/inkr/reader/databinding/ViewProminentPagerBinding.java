/*
 * Binds the pager layout's three required children (a dot indicator, an overlay view and a
 * ViewPager2) into typed fields. inflate places the layout's views directly into a caller-supplied
 * parent and then binds that parent, so the parent itself becomes the root. bind can also be
 * called alone on an existing view; it either returns a binding or throws, naming the first
 * missing child.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;

public final class ViewProminentPagerBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the parent passed in, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsIndicator dotIndicatorInfinite;

  @NonNull
  public final View overlayId;

  @NonNull
  public final ViewPager2 prominentViewPager;

  private ViewProminentPagerBinding(@NonNull View rootView,
      @NonNull DotsIndicator dotIndicatorInfinite, @NonNull View overlayId,
      @NonNull ViewPager2 prominentViewPager) {
    this.rootView = rootView;
    this.dotIndicatorInfinite = dotIndicatorInfinite;
    this.overlayId = overlayId;
    this.prominentViewPager = prominentViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProminentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted, because the layout's views go straight into it and it becomes the
    // root; a null parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent, so
    // its return value is not needed.
    inflater.inflate(R.layout.view_prominent_pager, parent);
    // Binding starts from parent, so the lookups search every child parent holds, including any it
    // already had before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewProminentPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dotIndicatorInfinite;
      DotsIndicator dotIndicatorInfinite = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatorInfinite == null) {
        break missingId;
      }

      id = R.id.overlayId;
      View overlayId = ViewBindings.findChildViewById(rootView, id);
      if (overlayId == null) {
        break missingId;
      }

      id = R.id.prominentViewPager;
      ViewPager2 prominentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewPager == null) {
        break missingId;
      }

      return new ViewProminentPagerBinding(rootView, dotIndicatorInfinite, overlayId,
          prominentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
