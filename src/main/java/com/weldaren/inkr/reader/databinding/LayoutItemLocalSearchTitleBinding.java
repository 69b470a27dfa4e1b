/*
 * Binds the local-search title row, a LinearLayout root holding a ThumbnailWithBadge and a
 * TextView. inflate builds the tree and delegates to bind, which looks up both children by ID and
 * either returns a binding holding all three views or throws an exception naming the first ID it
 * could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class LayoutItemLocalSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThumbnailWithBadge thumbnailABadge;

  @NonNull
  public final TextView tvQuery;

  private LayoutItemLocalSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ThumbnailWithBadge thumbnailABadge, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.thumbnailABadge = thumbnailABadge;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocalSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLocalSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_local_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocalSearchTitleBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up at each step, so after a break it names the first missing
    // view; the labeled block lets every failed lookup jump straight to the shared error path
    // below.
    int id;
    missingId: {
      id = R.id.thumbnailABadge;
      ThumbnailWithBadge thumbnailABadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailABadge == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout, so a different
      // root type throws ClassCastException.
      return new LayoutItemLocalSearchTitleBinding((LinearLayout) rootView, thumbnailABadge,
          tvQuery);
    }
    // Turns the numeric ID into its resource name, for example the name of R.id.tvQuery when only
    // that lookup failed, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
