/*
 * Binds the layout_item_chapter_cell row. It holds a checkbox and a ChapterCellWithoutThumbnail,
 * both found by ID, plus a container field that is the ConstraintLayout root itself. Each inflate
 * overload inflates the layout and hands the root to bind. bind checks the checkbox, then the cell
 * text, and throws with the first missing ID. getRoot and the container field return the same
 * view.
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

import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemChapterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox addToDownloadChapterCellCheckbox;

  /**
   * Same object as rootView: bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout addToDownloadChapterCellContainer;

  @NonNull
  public final ChapterCellWithoutThumbnail addToDownloadChapterCellText;

  private LayoutItemChapterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox addToDownloadChapterCellCheckbox,
      @NonNull ConstraintLayout addToDownloadChapterCellContainer,
      @NonNull ChapterCellWithoutThumbnail addToDownloadChapterCellText) {
    this.rootView = rootView;
    this.addToDownloadChapterCellCheckbox = addToDownloadChapterCellCheckbox;
    this.addToDownloadChapterCellContainer = addToDownloadChapterCellContainer;
    this.addToDownloadChapterCellText = addToDownloadChapterCellText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; when attachToParent is true the root is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_item_chapter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChapterCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.add_to_download_chapter_cell_checkbox;
      AppCompatCheckBox addToDownloadChapterCellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadChapterCellCheckbox == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so this step cannot break out,
      // and a non-ConstraintLayout root throws ClassCastException before the text lookup runs.
      ConstraintLayout addToDownloadChapterCellContainer = (ConstraintLayout) rootView;

      id = R.id.add_to_download_chapter_cell_text;
      ChapterCellWithoutThumbnail addToDownloadChapterCellText = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadChapterCellText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container, so both fields hold the same
      // ConstraintLayout.
      return new LayoutItemChapterCellBinding((ConstraintLayout) rootView,
          addToDownloadChapterCellCheckbox, addToDownloadChapterCellContainer,
          addToDownloadChapterCellText);
    }
    // Only the checkbox or text ID can reach here, since the container step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
