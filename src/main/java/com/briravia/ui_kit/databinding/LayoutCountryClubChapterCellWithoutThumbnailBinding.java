/*
 * Binds the views of a chapter-cell layout that is inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's children to
 * the parent and hands the parent to bind. bind looks up eighteen child views by id in a fixed
 * order and stops at the first one absent. A complete set goes to the private constructor, so
 * every public field is non-null once a binding exists; any gap ends in a NullPointerException
 * that names the missing id.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutCountryClubChapterCellWithoutThumbnailBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the parent, not a view created by the inflater.
   */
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

  @NonNull
  public final AppCompatTextView tvExtraWith;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvFreeNumberOfCoins;

  @NonNull
  public final AppCompatTextView tvNumberOfCoins;

  @NonNull
  public final ConstraintLayout tvReadWithExtra;

  @NonNull
  public final AppCompatTextView tvWithINKRExtra;

  @NonNull
  public final AppCompatTextView vExclusiveId;

  @NonNull
  public final View viewLineId;

  /**
   * Private, so bind is the only way in, and bind calls it only after all eighteen lookups
   * succeed; the fields keep these references for the binding's lifetime.
   */
  private LayoutCountryClubChapterCellWithoutThumbnailBinding(@NonNull View rootView,
      @NonNull View chapterCellBottomDivider, @NonNull View chapterCellLastRead,
      @NonNull AppCompatImageView chapterCellLastReadIcon,
      @NonNull AppCompatTextView chapterCellSubtext, @NonNull AppCompatTextView chapterCellTitle,
      @NonNull View chapterCellTopDivider, @NonNull ConstraintLayout endArea,
      @NonNull ConstraintLayout freeArea, @NonNull View lockIcon,
      @NonNull AppCompatTextView tvExtraText, @NonNull AppCompatTextView tvExtraWith,
      @NonNull AppCompatTextView tvFree, @NonNull AppCompatTextView tvFreeNumberOfCoins,
      @NonNull AppCompatTextView tvNumberOfCoins, @NonNull ConstraintLayout tvReadWithExtra,
      @NonNull AppCompatTextView tvWithINKRExtra, @NonNull AppCompatTextView vExclusiveId,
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
    return rootView;
  }

  @NonNull
  public static LayoutCountryClubChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the message "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent; its
    // return value is not needed because bind works on parent directly.
    inflater.inflate(R.layout.layout_country_club_chapter_cell_without_thumbnail, parent);
    // getRoot of the result therefore returns parent, and the lookups search everything parent
    // holds, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutCountryClubChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that it always names the view currently being sought
      // when a break happens.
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
      // The generic lookup result is cast to the declared type here, so a view with this id but
      // another class fails with a ClassCastException rather than the missing-view message.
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
      AppCompatTextView tvExtraWith = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView vExclusiveId = ViewBindings.findChildViewById(rootView, id);
      if (vExclusiveId == null) {
        break missingId;
      }

      id = R.id.viewLineId;
      View viewLineId = ViewBindings.findChildViewById(rootView, id);
      if (viewLineId == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the argument order must match the
      // constructor's parameter order, and the compiler cannot catch a swap between neighbours of
      // the same type.
      return new LayoutCountryClubChapterCellWithoutThumbnailBinding(rootView,
          chapterCellBottomDivider, chapterCellLastRead, chapterCellLastReadIcon,
          chapterCellSubtext, chapterCellTitle, chapterCellTopDivider, endArea, freeArea, lockIcon,
          tvExtraText, tvExtraWith, tvFree, tvFreeNumberOfCoins, tvNumberOfCoins,
          tvReadWithExtra, tvWithINKRExtra, vExclusiveId, viewLineId);
    }
    // Example: if the first four lookups succeed and chapterCellTitle is absent, id holds
    // R.id.chapterCellTitle and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are never checked once one
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
