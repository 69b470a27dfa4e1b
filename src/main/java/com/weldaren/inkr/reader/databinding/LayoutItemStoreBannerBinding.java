/*
 * View binding for a banner card whose root CardView doubles as the container, with a Thumbnail
 * child found by id. bind looks up the child and, if it is absent, throws a NullPointerException
 * naming the missing id. inflate always inflates unattached and adds the view to the parent itself
 * only when requested.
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

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final Thumbnail vwBanner;

  private LayoutItemStoreBannerBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull Thumbnail vwBanner) {
    this.rootView = rootView;
    this.container = container;
    this.vwBanner = vwBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_store_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path, with id still holding the
    // id that failed.
    missingId: {
      // The root is used directly as the container, so a root that is not a CardView fails here
      // with ClassCastException before any lookup.
      CardView container = (CardView) rootView;

      id = R.id.vwBanner;
      // Searches the root's descendants and returns null when no view has this id.
      Thumbnail vwBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwBanner == null) {
        break missingId;
      }

      return new LayoutItemStoreBannerBinding((CardView) rootView, container, vwBanner);
    }
    // Turns the numeric id into its resource name for the message; for example a missing banner
    // reports the full name of vwBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
