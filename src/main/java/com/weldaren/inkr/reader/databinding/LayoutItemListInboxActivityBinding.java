/*
 * Wraps the layout_item_list_inbox_activity layout, whose root view is an InboxActivityListItem
 * with no children looked up. bind checks for null and casts, so getRoot and inboxActivityListItem
 * hand back one object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.InboxActivityListItem;

public final class LayoutItemListInboxActivityBinding implements ViewBinding {
  @NonNull
  private final InboxActivityListItem rootView;

  @NonNull
  public final InboxActivityListItem inboxActivityListItem;

  private LayoutItemListInboxActivityBinding(@NonNull InboxActivityListItem rootView,
      @NonNull InboxActivityListItem inboxActivityListItem) {
    this.rootView = rootView;
    this.inboxActivityListItem = inboxActivityListItem;
  }

  @Override
  @NonNull
  public InboxActivityListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching is manual, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_list_inbox_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListInboxActivityBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is some other view type.
    InboxActivityListItem inboxActivityListItem = (InboxActivityListItem) rootView;

    return new LayoutItemListInboxActivityBinding((InboxActivityListItem) rootView,
        inboxActivityListItem);
  }
}
