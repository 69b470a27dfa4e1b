/*
 * Wraps the layout_item_list_inbox_promotion layout, whose root is an InboxPromotionListItem with
 * no child looked up by ID. bind only null-checks and casts the view, so inboxPromotionListItem
 * and getRoot refer to the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.InboxPromotionListItem;

public final class LayoutItemListInboxPromotionBinding implements ViewBinding {
  @NonNull
  private final InboxPromotionListItem rootView;

  @NonNull
  public final InboxPromotionListItem inboxPromotionListItem;

  private LayoutItemListInboxPromotionBinding(@NonNull InboxPromotionListItem rootView,
      @NonNull InboxPromotionListItem inboxPromotionListItem) {
    this.rootView = rootView;
    this.inboxPromotionListItem = inboxPromotionListItem;
  }

  @Override
  @NonNull
  public InboxPromotionListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListInboxPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListInboxPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only decides the layout params; since attaching is done by hand,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_inbox_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListInboxPromotionBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView for a null argument, whatever the
    // annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    InboxPromotionListItem inboxPromotionListItem = (InboxPromotionListItem) rootView;

    return new LayoutItemListInboxPromotionBinding((InboxPromotionListItem) rootView,
        inboxPromotionListItem);
  }
}
