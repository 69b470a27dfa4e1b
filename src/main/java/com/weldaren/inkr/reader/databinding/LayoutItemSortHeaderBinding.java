/*
 * View binding for a layout whose root is a single SectionTitle, so rootView and sortHeader hold
 * the same object. inflate never attaches during inflation and adds the view to the parent itself
 * only when attachToParent is true.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.SectionTitle;
import com.weldaren.inkr.reader.R;

public final class LayoutItemSortHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  @NonNull
  public final SectionTitle sortHeader;

  private LayoutItemSortHeaderBinding(@NonNull SectionTitle rootView,
      @NonNull SectionTitle sortHeader) {
    this.rootView = rootView;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still applies the parent's layout parameters;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSortHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SectionTitle fails here with ClassCastException.
    SectionTitle sortHeader = (SectionTitle) rootView;

    return new LayoutItemSortHeaderBinding((SectionTitle) rootView, sortHeader);
  }
}
