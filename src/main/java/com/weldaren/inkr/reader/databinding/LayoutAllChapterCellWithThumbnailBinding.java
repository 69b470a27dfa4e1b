/*
 * Wraps the layout_all_chapter_cell_with_thumbnail layout, whose root view is itself the chapter
 * cell, so rootView and chapterCell always refer to the same object. Both inflate overloads lead
 * into bind, which only null-checks and casts the root, and callers reach the cell through
 * chapterCell or getRoot.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.ChapterCellWithThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutAllChapterCellWithThumbnailBinding implements ViewBinding {
  @NonNull
  private final ChapterCellWithThumbnail rootView;

  @NonNull
  public final ChapterCellWithThumbnail chapterCell;

  private LayoutAllChapterCellWithThumbnailBinding(@NonNull ChapterCellWithThumbnail rootView,
      @NonNull ChapterCellWithThumbnail chapterCell) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
  }

  @Override
  @NonNull
  public ChapterCellWithThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllChapterCellWithThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllChapterCellWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. Attachment happens
    // separately, and passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_all_chapter_cell_with_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ChapterCellWithThumbnail chapterCell = (ChapterCellWithThumbnail) rootView;

    return new LayoutAllChapterCellWithThumbnailBinding((ChapterCellWithThumbnail) rootView, chapterCell);
  }
}
