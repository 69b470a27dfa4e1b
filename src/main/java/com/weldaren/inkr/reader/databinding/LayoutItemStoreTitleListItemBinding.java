/*
 * Wraps the title list item layout, whose root is a StoreTitleListItem, in a binding. bind checks
 * the root for null and casts it, and titleListID is that same root, so no child lookups occur.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreTitleListItem;

public final class LayoutItemStoreTitleListItemBinding implements ViewBinding {
  @NonNull
  private final StoreTitleListItem rootView;

  @NonNull
  public final StoreTitleListItem titleListID;

  private LayoutItemStoreTitleListItemBinding(@NonNull StoreTitleListItem rootView,
      @NonNull StoreTitleListItem titleListID) {
    this.rootView = rootView;
    this.titleListID = titleListID;
  }

  @Override
  @NonNull
  public StoreTitleListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleListItemBinding bind(@NonNull View rootView) {
    // A null root would pass the casts and be stored, so it is rejected here with the argument's
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a StoreTitleListItem.
    StoreTitleListItem titleListID = (StoreTitleListItem) rootView;

    return new LayoutItemStoreTitleListItemBinding((StoreTitleListItem) rootView, titleListID);
  }
}
