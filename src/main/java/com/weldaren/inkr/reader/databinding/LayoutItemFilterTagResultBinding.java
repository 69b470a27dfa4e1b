/*
 * Wraps the result tag layout, whose whole content is a single Chip root. inflate creates it from
 * the layout resource and passes it to bind, which only checks it and casts it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.weldaren.inkr.reader.R;

public final class LayoutItemFilterTagResultBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutItemFilterTagResultBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterTagResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterTagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_filter_tag_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterTagResultBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException naming rootView before the cast
    // runs. The cast then requires the layout's root element to be a Chip, or a ClassCastException
    // is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemFilterTagResultBinding((Chip) rootView);
  }
}
