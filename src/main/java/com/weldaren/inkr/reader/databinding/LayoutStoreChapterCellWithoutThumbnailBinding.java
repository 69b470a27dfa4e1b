/*
 * Holds typed references to the views of the store chapter cell layout without a thumbnail, using
 * plain view binding with no data binding. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so the parent itself becomes the root. bind finds each of the
 * eighteen expected children by id in a fixed order and builds the holder only when all of them
 * are present. The first missing one stops the search and raises a NullPointerException that names
 * its resource.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutStoreChapterCellWithoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View chapterCellBottomDivider;

  @NonNull
  public final View chapterCellLastRead;

  @NonNull
  public final AppCompatImageView chapterCellLastReadIcon;

  @NonNull
  public final AppCompatTextView chapterCellSubtext;

  @NonNull
  public final AppCompatTextView chapterCellTitle;

  @NonNull
  public final View chapterCellTopDivider;

  @NonNull
  public final ConstraintLayout endArea;

  @NonNull
  public final ConstraintLayout freeArea;

  @NonNull
  public final View lockIcon;

  @NonNull
  public final AppCompatTextView tvExtraText;

  /**
   * Named like a text view but typed and found as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvExtraWith;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvFreeNumberOfCoins;

  @NonNull
  public final AppCompatTextView tvNumberOfCoins;

  /**
   * Named like a text view but is a ConstraintLayout container.
   */
  @NonNull
  public final ConstraintLayout tvReadWithExtra;

  @NonNull
  public final AppCompatTextView tvWithINKRExtra;

  @NonNull
  public final AppCompatImageView vExclusiveId;

  @NonNull
  public final View viewLineId;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so no field
   * is ever null.
   */
  private LayoutStoreChapterCellWithoutThumbnailBinding(@NonNull View rootView,
      @NonNull View chapterCellBottomDivider, @NonNull View chapterCellLastRead,
      @NonNull AppCompatImageView chapterCellLastReadIcon,
      @NonNull AppCompatTextView chapterCellSubtext, @NonNull AppCompatTextView chapterCellTitle,
      @NonNull View chapterCellTopDivider, @NonNull ConstraintLayout endArea,
      @NonNull ConstraintLayout freeArea, @NonNull View lockIcon,
      @NonNull AppCompatTextView tvExtraText, @NonNull AppCompatImageView tvExtraWith,
      @NonNull AppCompatTextView tvFree, @NonNull AppCompatTextView tvFreeNumberOfCoins,
      @NonNull AppCompatTextView tvNumberOfCoins, @NonNull ConstraintLayout tvReadWithExtra,
      @NonNull AppCompatTextView tvWithINKRExtra, @NonNull AppCompatImageView vExclusiveId,
      @NonNull View viewLineId) {
    this.rootView = rootView;
    this.chapterCellBottomDivider = chapterCellBottomDivider;
    this.chapterCellLastRead = chapterCellLastRead;
    this.chapterCellLastReadIcon = chapterCellLastReadIcon;
    this.chapterCellSubtext = chapterCellSubtext;
    this.chapterCellTitle = chapterCellTitle;
    this.chapterCellTopDivider = chapterCellTopDivider;
    this.endArea = endArea;
    this.freeArea = freeArea;
    this.lockIcon = lockIcon;
    this.tvExtraText = tvExtraText;
    this.tvExtraWith = tvExtraWith;
    this.tvFree = tvFree;
    this.tvFreeNumberOfCoins = tvFreeNumberOfCoins;
    this.tvNumberOfCoins = tvNumberOfCoins;
    this.tvReadWithExtra = tvReadWithExtra;
    this.tvWithINKRExtra = tvWithINKRExtra;
    this.vExclusiveId = vExclusiveId;
    this.viewLineId = viewLineId;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was given to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static LayoutStoreChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the layout to parent and returns parent;
    // the result is ignored because bind starts from parent anyway.
    inflater.inflate(R.layout.layout_store_chapter_cell_without_thumbnail, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStoreChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing id, and the only
    // normal exit from inside the block is the return at its end.
    missingId: {
      id = R.id.chapterCellBottomDivider;
      View chapterCellBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellBottomDivider == null) {
        break missingId;
      }

      id = R.id.chapterCellLastRead;
      View chapterCellLastRead = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellLastRead == null) {
        break missingId;
      }

      id = R.id.chapterCellLastReadIcon;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException, not the missing-view exception.
      AppCompatImageView chapterCellLastReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellLastReadIcon == null) {
        break missingId;
      }

      id = R.id.chapterCellSubtext;
      AppCompatTextView chapterCellSubtext = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellSubtext == null) {
        break missingId;
      }

      id = R.id.chapterCellTitle;
      AppCompatTextView chapterCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellTitle == null) {
        break missingId;
      }

      id = R.id.chapterCellTopDivider;
      View chapterCellTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellTopDivider == null) {
        break missingId;
      }

      id = R.id.endArea;
      // Lookups run in alphabetical id order, so when several views are missing only the first in
      // that order is reported; for example, if both endArea and lockIcon are absent, the message
      // names endArea.
      ConstraintLayout endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = R.id.freeArea;
      ConstraintLayout freeArea = ViewBindings.findChildViewById(rootView, id);
      if (freeArea == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      View lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tvExtraText;
      AppCompatTextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      id = R.id.tvExtraWith;
      AppCompatImageView tvExtraWith = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraWith == null) {
        break missingId;
      }

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeNumberOfCoins;
      AppCompatTextView tvFreeNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNumberOfCoins == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCoins;
      AppCompatTextView tvNumberOfCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCoins == null) {
        break missingId;
      }

      id = R.id.tvReadWithExtra;
      // The same cast rule applies here: the view under this id must be a ConstraintLayout.
      ConstraintLayout tvReadWithExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvReadWithExtra == null) {
        break missingId;
      }

      id = R.id.tvWithINKRExtra;
      AppCompatTextView tvWithINKRExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvWithINKRExtra == null) {
        break missingId;
      }

      id = R.id.vExclusiveId;
      AppCompatImageView vExclusiveId = ViewBindings.findChildViewById(rootView, id);
      if (vExclusiveId == null) {
        break missingId;
      }

      id = R.id.viewLineId;
      View viewLineId = ViewBindings.findChildViewById(rootView, id);
      if (viewLineId == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new LayoutStoreChapterCellWithoutThumbnailBinding(rootView, chapterCellBottomDivider,
          chapterCellLastRead, chapterCellLastReadIcon, chapterCellSubtext, chapterCellTitle,
          chapterCellTopDivider, endArea, freeArea, lockIcon, tvExtraText, tvExtraWith, tvFree,
          tvFreeNumberOfCoins, tvNumberOfCoins, tvReadWithExtra, tvWithINKRExtra, vExclusiveId,
          viewLineId);
    }
    // getResourceName gives the full package:type/entry form, so a missing chapterCellTitle is
    // named as package:id/chapterCellTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same type inflate uses for a null parent, so callers
    // cannot tell the two cases apart by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
