/*
 * Wraps a layout whose root is a TitleCardItemStyle1 and has no separately named children. The
 * inflate overloads inflate the layout resource and call bind, which rejects a null root, casts it
 * and stores that one object both as the root and in the public titleCardItemStyle1 field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle1;

public final class LayoutItemTitleCardItemStyle1Binding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyle1 rootView;

  @NonNull
  public final TitleCardItemStyle1 titleCardItemStyle1;

  private LayoutItemTitleCardItemStyle1Binding(@NonNull TitleCardItemStyle1 rootView,
      @NonNull TitleCardItemStyle1 titleCardItemStyle1) {
    this.rootView = rootView;
    this.titleCardItemStyle1 = titleCardItemStyle1;
  }

  @Override
  @NonNull
  public TitleCardItemStyle1 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle1Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TitleCardItemStyle1 throws ClassCastException here.
    TitleCardItemStyle1 titleCardItemStyle1 = (TitleCardItemStyle1) rootView;

    return new LayoutItemTitleCardItemStyle1Binding((TitleCardItemStyle1) rootView,
        titleCardItemStyle1);
  }
}
