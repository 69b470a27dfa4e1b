/*
 * Holds the inflated layout_item_section_title_medium_v2 resource, whose root view is the
 * MediumSectionTitle, exposed both through getRoot and as sectionTitle. The one-argument inflate
 * forwards with no parent, the three-argument one inflates and optionally attaches, and both
 * finish in bind.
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

public final class LayoutItemSectionTitleMediumV2Binding implements ViewBinding {
  @NonNull
  private final MediumSectionTitle rootView;

  @NonNull
  public final MediumSectionTitle sectionTitle;

  private LayoutItemSectionTitleMediumV2Binding(@NonNull MediumSectionTitle rootView,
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
  public static LayoutItemSectionTitleMediumV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSectionTitleMediumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, and
    // calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_section_title_medium_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSectionTitleMediumV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the section title, so one cast serves both fields; a root of another type
    // throws ClassCastException.
    MediumSectionTitle sectionTitle = (MediumSectionTitle) rootView;

    return new LayoutItemSectionTitleMediumV2Binding((MediumSectionTitle) rootView, sectionTitle);
  }
}
