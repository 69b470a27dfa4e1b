/*
 * Binds the layout_all_country_club_chapter_cell_without_thumbnail layout, whose root is a
 * CountryClubChapterCellWithoutThumbnail returned both by getRoot and through chapterCell. Callers
 * either inflate, optionally attaching to a parent, or bind an already inflated view, and either
 * way bind performs the single cast.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.CountryClubChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutAllCountryClubChapterCellWithoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final CountryClubChapterCellWithoutThumbnail rootView;

  @NonNull
  public final CountryClubChapterCellWithoutThumbnail chapterCell;

  private LayoutAllCountryClubChapterCellWithoutThumbnailBinding(
      @NonNull CountryClubChapterCellWithoutThumbnail rootView,
      @NonNull CountryClubChapterCellWithoutThumbnail chapterCell) {
    this.rootView = rootView;
    this.chapterCell = chapterCell;
  }

  @Override
  @NonNull
  public CountryClubChapterCellWithoutThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view itself rather than parent,
    // which bind needs to cast; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_all_country_club_chapter_cell_without_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCountryClubChapterCellWithoutThumbnailBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView; without this check the cast would pass
    // and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CountryClubChapterCellWithoutThumbnail chapterCell = (CountryClubChapterCellWithoutThumbnail) rootView;

    return new LayoutAllCountryClubChapterCellWithoutThumbnailBinding((CountryClubChapterCellWithoutThumbnail) rootView, chapterCell);
  }
}
