/*
 * Gives typed access to the banner item: a CardView root, exposed a second time as
 * artworkContainer, holding a Thumbnail. inflate creates the item and delegates to bind, which
 * needs only one lookup, vBanner, and either returns a complete binding or throws.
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

public final class LayoutItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView artworkContainer;

  @NonNull
  public final Thumbnail vBanner;

  private LayoutItemBannerBinding(@NonNull CardView rootView,
      @NonNull CardView artworkContainer, @NonNull Thumbnail vBanner) {
    this.rootView = rootView;
    this.artworkContainer = artworkContainer;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the banner comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the banner root rather than parent; attaching, when asked for, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so it cannot break; a root that is not a
      // CardView throws ClassCastException here.
      CardView artworkContainer = (CardView) rootView;

      id = R.id.vBanner;
      Thumbnail vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // rootView and artworkContainer are the same CardView.
      return new LayoutItemBannerBinding((CardView) rootView, artworkContainer, vBanner);
    }
    // Only the vBanner lookup can break out, so the message always names vBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
