/*
 * Builds a holder for a collection item whose ConstraintLayout root contains a ThumbnailWithBadge
 * and a ripple view. inflate creates the view unattached, adds it to the parent if asked, then
 * calls bind. bind finds the thumbnail, casts the root, then finds the ripple, and throws with the
 * resource name of the first id it cannot find. The holder stores the root twice, since
 * artworkContainer is the root view itself.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class LayoutItemBasicCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThumbnailWithBadge allSectionArtworkThumbnail;

  /**
   * This field is not found by id: bind sets it to the root cast to ConstraintLayout, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout artworkContainer;

  @NonNull
  public final View ripple;

  private LayoutItemBasicCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThumbnailWithBadge allSectionArtworkThumbnail,
      @NonNull ConstraintLayout artworkContainer, @NonNull View ripple) {
    this.rootView = rootView;
    this.allSectionArtworkThumbnail = allSectionArtworkThumbnail;
    this.artworkContainer = artworkContainer;
    this.ripple = ripple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBasicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBasicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent layout parameters apply. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_item_basic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBasicCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id holding the failing id, which the
    // code after the block reports.
    missingId: {
      id = R.id.all_section_artwork_thumbnail;
      ThumbnailWithBadge allSectionArtworkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (allSectionArtworkThumbnail == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing thumbnail is reported first, but a
      // wrong root type throws ClassCastException before the ripple is even looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ripple;
      View ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      // The root appears twice here, once as the holder's root and once as the artworkContainer
      // argument.
      return new LayoutItemBasicCollectionBinding((ConstraintLayout) rootView,
          allSectionArtworkThumbnail, root, ripple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
