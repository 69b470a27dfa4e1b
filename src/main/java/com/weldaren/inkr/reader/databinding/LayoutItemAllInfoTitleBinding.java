/*
 * Gives typed access to the section-title item, whose layout root is itself the SectionTitle view,
 * so no child lookup is done. inflate builds the view and hands it to bind, which only checks for
 * null and casts.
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

public final class LayoutItemAllInfoTitleBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  @NonNull
  public final SectionTitle allInfoSectionTitle;

  private LayoutItemAllInfoTitleBinding(@NonNull SectionTitle rootView,
      @NonNull SectionTitle allInfoSectionTitle) {
    this.rootView = rootView;
    this.allInfoSectionTitle = allInfoSectionTitle;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_all_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoTitleBinding bind(@NonNull View rootView) {
    // Checks despite the @NonNull annotation, so a null root fails at once with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and allInfoSectionTitle are the same object; a root of another type throws
    // ClassCastException.
    SectionTitle allInfoSectionTitle = (SectionTitle) rootView;

    return new LayoutItemAllInfoTitleBinding((SectionTitle) rootView, allInfoSectionTitle);
  }
}
