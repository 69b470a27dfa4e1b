/*
 * Wraps the layout_item_list_title_style_1 layout, whose root is a TitleListItem and which has no
 * looked-up children. bind null-checks and casts, so titleListItem and getRoot return one object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleListItem;

public final class LayoutItemListTitleStyle1Binding implements ViewBinding {
  @NonNull
  private final TitleListItem rootView;

  @NonNull
  public final TitleListItem titleListItem;

  private LayoutItemListTitleStyle1Binding(@NonNull TitleListItem rootView,
      @NonNull TitleListItem titleListItem) {
    this.rootView = rootView;
    this.titleListItem = titleListItem;
  }

  @Override
  @NonNull
  public TitleListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListTitleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListTitleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual, so a null parent with
    // attachToParent true fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_list_title_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListTitleStyle1Binding bind(@NonNull View rootView) {
    // A null view yields a NullPointerException whose message is rootView, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TitleListItem.
    TitleListItem titleListItem = (TitleListItem) rootView;

    return new LayoutItemListTitleStyle1Binding((TitleListItem) rootView, titleListItem);
  }
}
