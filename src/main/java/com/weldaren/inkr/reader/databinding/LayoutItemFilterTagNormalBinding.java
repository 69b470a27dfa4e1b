/*
 * Wraps the normal tag layout, whose root is itself a Chip, so the binding holds only that root
 * and has no child lookups. inflate produces the chip from the layout resource and bind casts it.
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

public final class LayoutItemFilterTagNormalBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutItemFilterTagNormalBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterTagNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterTagNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_filter_tag_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterTagNormalBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView. A non-null
    // root that is not a Chip fails instead with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemFilterTagNormalBinding((Chip) rootView);
  }
}
