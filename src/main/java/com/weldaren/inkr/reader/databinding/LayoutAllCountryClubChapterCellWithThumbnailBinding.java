/*
 * Binds the layout_all_country_club_chapter_cell_with_thumbnail layout, in which the root view is
 * the CountryClubChapterCellWithThumbnail, so rootView and chapterCell hold that same instance.
 * Inflation goes through the three-argument inflate, which builds the view detached and adds it to
 * parent on request. It then passes the view to bind for the null check and cast.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.CountryClubChapterCellWithThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutAllCountryClubChapterCellWithThumbnailBinding implements ViewBinding {
  @NonNull
  private final CountryClubChapterCellWithThumbnail rootView;

  @NonNull
  public final CountryClubChapterCellWithThumbnail chapterCell;

  private LayoutAllCountryClubChapterCellWithThumbnailBinding(
      @NonNull CountryClubChapterCellWithThumbnail rootView,
      @NonNull CountryClubChapterCellWithThumbnail chapterCell) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
  }

  @Override
  @NonNull
  public CountryClubChapterCellWithThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view gets no parent layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_country_club_chapter_cell_with_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cell is the root itself, so it is taken by cast rather than found by ID, and another
    // root type throws ClassCastException.
    CountryClubChapterCellWithThumbnail chapterCell = (CountryClubChapterCellWithThumbnail) rootView;

    return new LayoutAllCountryClubChapterCellWithThumbnailBinding((CountryClubChapterCellWithThumbnail) rootView, chapterCell);
  }
}
