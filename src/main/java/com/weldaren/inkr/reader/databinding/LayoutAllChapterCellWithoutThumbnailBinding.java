/*
 * Binds the layout_all_chapter_cell_without_thumbnail layout, where the inflated root is the
 * ChapterCellWithoutThumbnail itself. The one-argument inflate passes a null parent and no
 * attachment to the three-argument form, which inflates and hands the view to bind. bind checks
 * for null and casts, so the same instance fills both fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutAllChapterCellWithoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final ChapterCellWithoutThumbnail rootView;

  @NonNull
  public final ChapterCellWithoutThumbnail chapterCell;

  private LayoutAllChapterCellWithoutThumbnailBinding(
      @NonNull ChapterCellWithoutThumbnail rootView,
      @NonNull ChapterCellWithoutThumbnail chapterCell) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
  }

  @Override
  @NonNull
  public ChapterCellWithoutThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_all_chapter_cell_without_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the cell is the root, and a root of a different type
    // throws ClassCastException.
    ChapterCellWithoutThumbnail chapterCell = (ChapterCellWithoutThumbnail) rootView;

    return new LayoutAllChapterCellWithoutThumbnailBinding((ChapterCellWithoutThumbnail) rootView,
        chapterCell);
  }
}
