/*
 * Wraps a download-list row whose ConstraintLayout root holds a checkbox and a
 * ChapterCellWithThumbnail. The inflate overloads create the row, optionally attach it by hand and
 * pass it to bind. bind resolves the checkbox and the chapter cell by id and throws with the
 * missing id's resource name. A returned binding therefore always exposes both views, typed for
 * direct use.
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

import com.briravia.ui.kit.ChapterCellWithThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemDownloadChapterCellWithThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox downloadCellCheckbox;

  @NonNull
  public final ChapterCellWithThumbnail downloadCellWithThumbnail;

  private LayoutItemDownloadChapterCellWithThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox downloadCellCheckbox,
      @NonNull ChapterCellWithThumbnail downloadCellWithThumbnail) {
    this.rootView = rootView;
    this.downloadCellCheckbox = downloadCellCheckbox;
    this.downloadCellWithThumbnail = downloadCellWithThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDownloadChapterCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout params are not fitted to any container
    // and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDownloadChapterCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the next step, so the same
    // root view reaches bind whichever value attachToParent has.
    View root = inflater.inflate(R.layout.layout_item_download_chapter_cell_with_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDownloadChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The checkbox is looked up first and the chapter cell second, and that order decides which id
    // the error names.
    missingId: {
      id = R.id.downloadCellCheckbox;
      AppCompatCheckBox downloadCellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (downloadCellCheckbox == null) {
        break missingId;
      }

      id = R.id.downloadCellWithThumbnail;
      ChapterCellWithThumbnail downloadCellWithThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (downloadCellWithThumbnail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view message.
      return new LayoutItemDownloadChapterCellWithThumbnailBinding((ConstraintLayout) rootView,
          downloadCellCheckbox, downloadCellWithThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
