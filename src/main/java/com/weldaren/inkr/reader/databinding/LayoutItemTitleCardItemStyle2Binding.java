/*
 * Wraps the style-2 title card layout, whose root is itself a TitleCardItemStyle2. Because of
 * that, bind does no child lookups: it casts the root and stores it both as the root and as the
 * named field, so the two hold the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2;

public final class LayoutItemTitleCardItemStyle2Binding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyle2 rootView;

  @NonNull
  public final TitleCardItemStyle2 titleCardItemStyle2;

  private LayoutItemTitleCardItemStyle2Binding(@NonNull TitleCardItemStyle2 rootView,
      @NonNull TitleCardItemStyle2 titleCardItemStyle2) {
    this.rootView = rootView;
    this.titleCardItemStyle2 = titleCardItemStyle2;
  }

  @Override
  @NonNull
  public TitleCardItemStyle2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params; addView
    // below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TitleCardItemStyle2.
    TitleCardItemStyle2 titleCardItemStyle2 = (TitleCardItemStyle2) rootView;

    return new LayoutItemTitleCardItemStyle2Binding((TitleCardItemStyle2) rootView,
        titleCardItemStyle2);
  }
}
