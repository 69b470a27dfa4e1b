/*
 * Binds a layout whose root is itself the genre text view, so getRoot and allInfoGenreText return
 * the same AppCompatTextView. bind does no child lookup; it only null-checks the view and casts
 * it. The inflate methods funnel into bind after optionally attaching the root to parent.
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

public final class LayoutItemAllInfoGenreTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView allInfoGenreText;

  private LayoutItemAllInfoGenreTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView allInfoGenreText) {
    this.rootView = rootView;
    this.allInfoGenreText = allInfoGenreText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the text view itself, which bind
    // requires; had it returned parent, the cast in bind would fail.
    View root = inflater.inflate(R.layout.layout_item_all_info_genre_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextBinding bind(@NonNull View rootView) {
    // Null input fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the field. A root of any other type throws ClassCastException here,
    // not a missing-ID error.
    AppCompatTextView allInfoGenreText = (AppCompatTextView) rootView;

    return new LayoutItemAllInfoGenreTextBinding((AppCompatTextView) rootView, allInfoGenreText);
  }
}
