/*
 * Holds only the CardView root of a banner skeleton layout and exposes no child fields. bind
 * therefore does no id lookup: it checks for null and casts. Both inflate overloads end in bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemBannerSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutItemBannerSkeletonBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters. Any attaching
    // happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_banner_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerSkeletonBinding bind(@NonNull View rootView) {
    // A null cast to CardView would succeed, so this check is what stops getRoot from returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a CardView makes this cast throw ClassCastException.
    return new LayoutItemBannerSkeletonBinding((CardView) rootView);
  }
}
