/*
 * Binds the layout_item_total_chapter resource, whose root is itself a SectionTitle, so bind does
 * no child lookups and never fails on a missing id.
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

public final class LayoutItemTotalChapterBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  /**
   * Refers to the same object as rootView, because both come from the one cast root.
   */
  @NonNull
  public final SectionTitle itemTotalChapterSectionTitle;

  private LayoutItemTotalChapterBinding(@NonNull SectionTitle rootView,
      @NonNull SectionTitle itemTotalChapterSectionTitle) {
    this.rootView = rootView;
    this.itemTotalChapterSectionTitle = itemTotalChapterSectionTitle;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTotalChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTotalChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the SectionTitle itself, not parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.layout_item_total_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTotalChapterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is some other view type.
    SectionTitle itemTotalChapterSectionTitle = (SectionTitle) rootView;

    return new LayoutItemTotalChapterBinding((SectionTitle) rootView,
        itemTotalChapterSectionTitle);
  }
}
