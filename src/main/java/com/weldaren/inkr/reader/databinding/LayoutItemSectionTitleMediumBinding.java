/*
 * Wraps the inflated layout_item_section_title_medium resource in a typed holder whose root is
 * itself the MediumSectionTitle, so rootView and sectionTitle are the same object. Both inflate
 * overloads end in bind, which callers can also use directly on a view they already have.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.MediumSectionTitle;
import com.weldaren.inkr.reader.R;

public final class LayoutItemSectionTitleMediumBinding implements ViewBinding {
  @NonNull
  private final MediumSectionTitle rootView;

  @NonNull
  public final MediumSectionTitle sectionTitle;

  private LayoutItemSectionTitleMediumBinding(@NonNull MediumSectionTitle rootView,
      @NonNull MediumSectionTitle sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public MediumSectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSectionTitleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSectionTitleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_section_title_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSectionTitleMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up: the root is the title widget, and a root of any other
    // type fails this cast with ClassCastException.
    MediumSectionTitle sectionTitle = (MediumSectionTitle) rootView;

    return new LayoutItemSectionTitleMediumBinding((MediumSectionTitle) rootView, sectionTitle);
  }
}
