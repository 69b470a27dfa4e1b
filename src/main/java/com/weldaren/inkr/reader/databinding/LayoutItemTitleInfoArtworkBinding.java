/*
 * Binds the title-info artwork layout. bind requires one thumbnail view beneath the root, and if
 * it is missing bind reports its resource name in a NullPointerException. Otherwise it casts the
 * root to CardView and stores it twice, as rootView and as artworkContainer, next to the
 * thumbnail.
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

public final class LayoutItemTitleInfoArtworkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Thumbnail allSectionArtworkThumbnail;

  @NonNull
  public final CardView artworkContainer;

  private LayoutItemTitleInfoArtworkBinding(@NonNull CardView rootView,
      @NonNull Thumbnail allSectionArtworkThumbnail, @NonNull CardView artworkContainer) {
    this.rootView = rootView;
    this.allSectionArtworkThumbnail = allSectionArtworkThumbnail;
    this.artworkContainer = artworkContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleInfoArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleInfoArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // and returns the root itself; addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_item_title_info_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleInfoArtworkBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The only lookup is for the thumbnail, so the throw below can name no other id.
    missingId: {
      id = R.id.all_section_artwork_thumbnail;
      Thumbnail allSectionArtworkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (allSectionArtworkThumbnail == null) {
        break missingId;
      }

      // The container is the root card itself, not a child, so getRoot and artworkContainer return
      // the same object, and a non-CardView root throws ClassCastException here.
      CardView artworkContainer = (CardView) rootView;

      return new LayoutItemTitleInfoArtworkBinding((CardView) rootView,
          allSectionArtworkThumbnail, artworkContainer);
    }
    // The id is turned into its resource name so the message identifies the missing thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
