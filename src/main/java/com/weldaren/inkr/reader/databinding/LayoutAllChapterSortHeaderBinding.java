/*
 * Binds the layout_all_chapter_sort_header layout, whose root is a SectionTitle exposed both as
 * the root and as sortHeader. inflate creates the view and optionally adds it to parent, then bind
 * rejects null and casts it.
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

public final class LayoutAllChapterSortHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  @NonNull
  public final SectionTitle sortHeader;

  private LayoutAllChapterSortHeaderBinding(@NonNull SectionTitle rootView,
      @NonNull SectionTitle sortHeader) {
    this.rootView = rootView;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllChapterSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllChapterSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_all_chapter_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllChapterSortHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding nulls, so null is rejected up front
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SectionTitle sortHeader = (SectionTitle) rootView;

    return new LayoutAllChapterSortHeaderBinding((SectionTitle) rootView, sortHeader);
  }
}
