/*
 * View-binding holder for layout_item_select_unlocked_store_chapter_cell_without_thumbnail: a
 * ConstraintLayout root holding a StoreChapterCellWithoutThumbnail and an AppCompatCheckBox. The
 * inflate overloads inflate the resource and pass it to bind. bind finds each child by ID in turn
 * and, at the first one that is absent, throws with that ID's resource name. The root is exposed
 * twice, through getRoot and through the container field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithoutThumbnail;

public final class LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoreChapterCellWithoutThumbnail chapterCell;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  private LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding(
      @NonNull ConstraintLayout rootView, @NonNull StoreChapterCellWithoutThumbnail chapterCell,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
    this.checkbox = checkbox;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_select_unlocked_store_chapter_cell_without_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding bind(
      @NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name
    int id;
    missingId: {
      // Checked before the checkbox, so if both children are absent the message names chapterCell.
      id = R.id.chapterCell;
      // findChildViewById is generic, so no cast is written; a view of another type under this ID
      // still fails with ClassCastException on assignment.
      StoreChapterCellWithoutThumbnail chapterCell = ViewBindings.findChildViewById(rootView, id);
      if (chapterCell == null) {
        break missingId;
      }

      // id is updated before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutItemSelectUnlockedStoreChapterCellWithoutThumbnailBinding(
          (ConstraintLayout) rootView, chapterCell, checkbox, container);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
