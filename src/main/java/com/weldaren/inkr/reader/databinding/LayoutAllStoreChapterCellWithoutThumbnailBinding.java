/*
 * Binds the layout_all_store_chapter_cell_without_thumbnail layout, whose root is a
 * StoreChapterCellWithoutThumbnail held in both rootView and chapterCell. The inflate overloads
 * build the view, attach it to parent only on request, and call bind. bind null-checks and casts
 * the root with no child lookup.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithoutThumbnail;

public final class LayoutAllStoreChapterCellWithoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final StoreChapterCellWithoutThumbnail rootView;

  @NonNull
  public final StoreChapterCellWithoutThumbnail chapterCell;

  private LayoutAllStoreChapterCellWithoutThumbnailBinding(
      @NonNull StoreChapterCellWithoutThumbnail rootView,
      @NonNull StoreChapterCellWithoutThumbnail chapterCell) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
  }

  @Override
  @NonNull
  public StoreChapterCellWithoutThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllStoreChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllStoreChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null and only affects layout params.
    View root = inflater.inflate(R.layout.layout_all_store_chapter_cell_without_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllStoreChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different view type fails here with ClassCastException.
    StoreChapterCellWithoutThumbnail chapterCell = (StoreChapterCellWithoutThumbnail) rootView;

    return new LayoutAllStoreChapterCellWithoutThumbnailBinding((StoreChapterCellWithoutThumbnail) rootView, chapterCell);
  }
}
