/*
 * Binds layout_item_recent_search_title, a LinearLayout root holding the IconButton btnRemove, the
 * Thumbnail thumbnail and the TextView tvQuery. inflate builds the view tree and defers to bind,
 * which finds each child by id and keeps it in a public final field, so callers need no lookups of
 * their own.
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

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemRecentSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btnRemove;

  @NonNull
  public final Thumbnail thumbnail;

  @NonNull
  public final TextView tvQuery;

  private LayoutItemRecentSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton btnRemove, @NonNull Thumbnail thumbnail, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.thumbnail = thumbnail;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens in the
    // explicit addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_item_recent_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnRemove, then thumbnail, then tvQuery, and id is updated before each. If
    // thumbnail is absent, for example, the break leaves id at R.id.thumbnail and the exception
    // names that resource.
    missingId: {
      id = R.id.btnRemove;
      IconButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      Thumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      return new LayoutItemRecentSearchTitleBinding((LinearLayout) rootView, btnRemove, thumbnail,
          tvQuery);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
