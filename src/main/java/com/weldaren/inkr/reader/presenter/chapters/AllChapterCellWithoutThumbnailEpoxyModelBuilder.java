/*
 * Declares the chainable setters that configure a chapter row without a thumbnail. Every method
 * returns the builder so calls can be strung together, and @EpoxyBuildScope keeps nested Kotlin
 * builder lambdas from reaching an outer builder's methods. Compared with the thumbnail model
 * above, it has no chapterThumbnail setter but adds hideBottomDivider, isLastCell and
 * isNextChapter.
 */
package com.weldaren.inkr.reader.presenter.chapters;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;

import java.util.Date;

@EpoxyBuildScope
public interface AllChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Each id overload sets the model's id from numbers, string keys or a mix of both. Rows need
   * distinct ids so the list can track them across updates.
   */
  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(long id);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(long id1, long id2);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, long id);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lifecycle listeners receive the concrete model type together with its ViewHolder.
   */
  AllChapterCellWithoutThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder chapterId(String chapterId);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder chapterOrder(int chapterOrder);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder progress(float progress);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

  /**
   * This is one of three row-layout flags found only in this builder, alongside isLastCell and
   * isNextChapter.
   */
  AllChapterCellWithoutThumbnailEpoxyModelBuilder hideBottomDivider(boolean hideBottomDivider);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder totalPages(int totalPages);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder lastRead(Date lastRead);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder isLastCell(boolean isLastCell);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder clickable(boolean clickable);

  /**
   * There are two ways to set the row click. The OnModelClickListener form also hands over the
   * model, the holder and the position, while the View.OnClickListener form gets only the clicked
   * view.
   */
  AllChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
      final OnModelClickListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterState);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder isNextChapter(boolean isNextChapter);

  AllChapterCellWithoutThumbnailEpoxyModelBuilder countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState);
}
