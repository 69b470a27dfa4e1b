/*
 * Wraps the style-4 title card layout, whose root is a TitleCardItemStyle4. bind only casts that
 * root and stores it twice, as the root and as the named field, so both always refer to the same
 * view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle4;

public final class LayoutItemTitleCardItemStyle4Binding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyle4 rootView;

  @NonNull
  public final TitleCardItemStyle4 titleCardItemStyle4;

  private LayoutItemTitleCardItemStyle4Binding(@NonNull TitleCardItemStyle4 rootView,
      @NonNull TitleCardItemStyle4 titleCardItemStyle4) {
    this.rootView = rootView;
    this.titleCardItemStyle4 = titleCardItemStyle4;
  }

  @Override
  @NonNull
  public TitleCardItemStyle4 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params; the
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyle4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    TitleCardItemStyle4 titleCardItemStyle4 = (TitleCardItemStyle4) rootView;

    return new LayoutItemTitleCardItemStyle4Binding((TitleCardItemStyle4) rootView,
        titleCardItemStyle4);
  }
}
