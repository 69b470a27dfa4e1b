/*
 * View binding for a loading placeholder: the root ShimmerFrameLayout is also exposed as
 * headerSkeleton, and a CardView named container is found inside it. bind checks for the container
 * first and throws a NullPointerException naming the id if it is absent, before casting the root.
 * inflate inflates unattached and adds the view to the parent itself only when attachToParent is
 * true.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreBannerSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ShimmerFrameLayout headerSkeleton;

  private LayoutItemStoreBannerSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView container, @NonNull ShimmerFrameLayout headerSkeleton) {
    this.rootView = rootView;
    this.container = container;
    this.headerSkeleton = headerSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_item_store_banner_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreBannerSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id stays R.id.container and the error message
      // names it.
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing container is reported before a wrong root
      // type would be.
      ShimmerFrameLayout headerSkeleton = (ShimmerFrameLayout) rootView;

      return new LayoutItemStoreBannerSkeletonBinding((ShimmerFrameLayout) rootView, container,
          headerSkeleton);
    }
    // Reached only through break missingId; getResourceName converts the id into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
