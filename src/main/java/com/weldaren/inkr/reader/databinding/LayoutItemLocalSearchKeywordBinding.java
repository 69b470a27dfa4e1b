/*
 * Wraps the local-search keyword layout, whose root is a single SolidButton. The inflate overloads
 * create the view and pass it to bind, which casts the root and exposes the same button through
 * getRoot and text.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemLocalSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final SolidButton rootView;

  @NonNull
  public final SolidButton text;

  private LayoutItemLocalSearchKeywordBinding(@NonNull SolidButton rootView,
      @NonNull SolidButton text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public SolidButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocalSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLocalSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the addView below does the attaching; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_local_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocalSearchKeywordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and text end up as the same SolidButton instance; a root of another type throws
    // ClassCastException.
    SolidButton text = (SolidButton) rootView;

    return new LayoutItemLocalSearchKeywordBinding((SolidButton) rootView, text);
  }
}
