/*
 * Binds a layout whose root is a TitleGridItemStyle1 view and which has no child lookups. inflate
 * builds the view from the layout resource and bind wraps it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleGridItemStyle1;

public final class LayoutItemGridTitleStyle1Binding implements ViewBinding {
  @NonNull
  private final TitleGridItemStyle1 rootView;

  @NonNull
  public final TitleGridItemStyle1 titleGridItem;

  private LayoutItemGridTitleStyle1Binding(@NonNull TitleGridItemStyle1 rootView,
      @NonNull TitleGridItemStyle1 titleGridItem) {
    this.rootView = rootView;
    this.titleGridItem = titleGridItem;
  }

  @Override
  @NonNull
  public TitleGridItemStyle1 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridTitleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGridTitleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the item view rather than the parent. Adding it
    // to parent happens next, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_grid_title_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridTitleStyle1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named item view is the root, so titleGridItem and getRoot() give one and the same
    // TitleGridItemStyle1. A root of any other class fails this cast with a ClassCastException.
    TitleGridItemStyle1 titleGridItem = (TitleGridItemStyle1) rootView;

    return new LayoutItemGridTitleStyle1Binding((TitleGridItemStyle1) rootView, titleGridItem);
  }
}
