/*
 * Binds a layout whose root is a TitleGridStripStyle view with no required children. inflate turns
 * the layout resource into that view, and bind checks it and wraps it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleGridStripStyle;

public final class LayoutItemGridTitleStripBinding implements ViewBinding {
  @NonNull
  private final TitleGridStripStyle rootView;

  @NonNull
  public final TitleGridStripStyle titleGridStrip;

  private LayoutItemGridTitleStripBinding(@NonNull TitleGridStripStyle rootView,
      @NonNull TitleGridStripStyle titleGridStrip) {
    this.rootView = rootView;
    this.titleGridStrip = titleGridStrip;
  }

  @Override
  @NonNull
  public TitleGridStripStyle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridTitleStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGridTitleStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the strip view itself rather than a parent. When
    // attachToParent is true the strip is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_grid_title_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridTitleStripBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only named view is its root, so titleGridStrip and the private root field point
    // to the same object, and getRoot() returns the same view as titleGridStrip.
    TitleGridStripStyle titleGridStrip = (TitleGridStripStyle) rootView;

    return new LayoutItemGridTitleStripBinding((TitleGridStripStyle) rootView, titleGridStrip);
  }
}
