/*
 * Wraps a tag layout whose root view is itself a Material Chip. The same Chip is exposed both as
 * the root and as genresTag, so no child lookup is needed.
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

public final class LayoutTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip genresTag;

  private LayoutTagBinding(@NonNull Chip rootView, @NonNull Chip genresTag) {
    this.rootView = rootView;
    this.genresTag = genresTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching, so bind gets the
    // Chip itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a message naming the argument rather than during
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tagged view is the root, so it is cast directly instead of searched for among children;
    // the layout's root must be a Chip or this throws ClassCastException.
    Chip genresTag = (Chip) rootView;

    return new LayoutTagBinding((Chip) rootView, genresTag);
  }
}
