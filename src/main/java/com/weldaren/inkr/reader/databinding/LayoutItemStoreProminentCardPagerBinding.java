/*
 * Binds a layout whose only view of interest is its root, a StoreCardProminentPager. inflate loads
 * the layout and bind checks for null and casts, so prominentId and getRoot return the same
 * object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreCardProminentPager;

public final class LayoutItemStoreProminentCardPagerBinding implements ViewBinding {
  @NonNull
  private final StoreCardProminentPager rootView;

  @NonNull
  public final StoreCardProminentPager prominentId;

  private LayoutItemStoreProminentCardPagerBinding(@NonNull StoreCardProminentPager rootView,
      @NonNull StoreCardProminentPager prominentId) {
    this.rootView = rootView;
    this.prominentId = prominentId;
  }

  @Override
  @NonNull
  public StoreCardProminentPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreProminentCardPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreProminentCardPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams for it; attaching happens
    // separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_prominent_card_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreProminentCardPagerBinding bind(@NonNull View rootView) {
    // Guards the annotated contract at run time: without it, casting null would succeed and the
    // binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: the pager is the root itself, and any other root type throws
    // ClassCastException.
    StoreCardProminentPager prominentId = (StoreCardProminentPager) rootView;

    return new LayoutItemStoreProminentCardPagerBinding((StoreCardProminentPager) rootView,
        prominentId);
  }
}
