/*
 * Holds the views of a layout that has no root of its own: a ThumbnailWithBadge and an image view
 * are added straight into a caller's container. inflate adds these children to the given parent
 * and passes that parent to bind. bind looks up each child by ID and builds the binding only if
 * both are found; otherwise it throws, naming the first missing ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class ViewStoreTrendingTitleThumbnailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThumbnailWithBadge itemThumbnailID;

  @NonNull
  public final AppCompatImageView rankID;

  private ViewStoreTrendingTitleThumbnailBinding(@NonNull View rootView,
      @NonNull ThumbnailWithBadge itemThumbnailID, @NonNull AppCompatImageView rankID) {
    this.rootView = rootView;
    this.itemThumbnailID = itemThumbnailID;
    this.rankID = rankID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreTrendingTitleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the children to it, so bind is handed the
    // parent, which becomes what getRoot returns.
    inflater.inflate(R.layout.view_store_trending_title_thumbnail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreTrendingTitleThumbnailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checks run in field order, so if both views are missing, only itemThumbnailID is named in
      // the error.
      id = R.id.itemThumbnailID;
      ThumbnailWithBadge itemThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailID == null) {
        break missingId;
      }

      id = R.id.rankID;
      AppCompatImageView rankID = ViewBindings.findChildViewById(rootView, id);
      if (rankID == null) {
        break missingId;
      }

      return new ViewStoreTrendingTitleThumbnailBinding(rootView, itemThumbnailID, rankID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
