/*
 * Wraps the layout_item_list_title_style layout, whose root is a TitleListStyle with no children
 * looked up by ID. bind null-checks and casts, so titleListStyle and getRoot return the same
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
import com.weldaren.inkr.reader.presenter.view.TitleListStyle;

public final class LayoutItemListTitleStyleBinding implements ViewBinding {
  @NonNull
  private final TitleListStyle rootView;

  @NonNull
  public final TitleListStyle titleListStyle;

  private LayoutItemListTitleStyleBinding(@NonNull TitleListStyle rootView,
      @NonNull TitleListStyle titleListStyle) {
    this.rootView = rootView;
    this.titleListStyle = titleListStyle;
  }

  @Override
  @NonNull
  public TitleListStyle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListTitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; since attaching is done by hand below,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_title_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListTitleStyleBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message rootView, regardless of the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TitleListStyle.
    TitleListStyle titleListStyle = (TitleListStyle) rootView;

    return new LayoutItemListTitleStyleBinding((TitleListStyle) rootView, titleListStyle);
  }
}
