/*
 * Binds a layout whose root is a ChipGroup, exposed both through getRoot and as
 * allInfoGenresTagGroup, which are the same object. bind performs no lookups: it null-checks the
 * view and casts it, so any ChipGroup passed in yields a binding. Both inflate methods reach bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAllInfoGenresBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup allInfoGenresTagGroup;

  private LayoutItemAllInfoGenresBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup allInfoGenresTagGroup) {
    this.rootView = rootView;
    this.allInfoGenresTagGroup = allInfoGenresTagGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ChipGroup itself rather than parent,
    // which the cast in bind needs.
    View root = inflater.inflate(R.layout.layout_item_all_info_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoGenresBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // For a root that is not a ChipGroup, this cast throws ClassCastException before any binding
    // is created.
    ChipGroup allInfoGenresTagGroup = (ChipGroup) rootView;

    return new LayoutItemAllInfoGenresBinding((ChipGroup) rootView, allInfoGenresTagGroup);
  }
}
