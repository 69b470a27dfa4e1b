/*
 * Holds the layout layout_item_recent_search_empty, whose root is itself an AppCompatTextView, so
 * the binding has no child fields and getRoot returns that text view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemRecentSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutItemRecentSearchEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView runs
    // afterwards, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_recent_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentSearchEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, the null root is the only check; a root of another type fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemRecentSearchEmptyBinding((AppCompatTextView) rootView);
  }
}
