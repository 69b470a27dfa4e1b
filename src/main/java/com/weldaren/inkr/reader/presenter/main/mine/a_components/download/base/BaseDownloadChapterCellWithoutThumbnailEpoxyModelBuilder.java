/*
 * Chainable setter contract for the downloaded-chapter row model without a thumbnail; each method
 * returns the builder, so a controller can set id, layout, data and listeners in one chain.
 * Compared with the thumbnail row, it takes a chapter state in place of subtext and thumbnail.
 * @EpoxyBuildScope marks it as a Kotlin DSL receiver, which stops an inner build block from
 * calling an outer builder's methods implicitly.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;

@EpoxyBuildScope
public interface BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * The id overloads give several ways to form the row's id, from numbers, strings or a string
   * paired with a number; rows in one controller need distinct ids for diffing.
   */
  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(long id);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(Number... ids);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(long id1, long id2);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key,
      CharSequence... keys);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder id(CharSequence key, long id);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder layout(int layoutRes);

  /**
   * The four lifecycle listeners receive the concrete model type and its holder, and each may be
   * set to null to remove it.
   */
  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder chapterName(String chapterName);

  /**
   * The row's state comes from a ChapterCellStates value rather than from subtext or thumbnail
   * fields.
   */
  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder chapterState(
      ChapterCellStates chapterState);

  /**
   * Two overloads: a plain CompoundButton listener, or an Epoxy listener that also receives the
   * model and holder when the check changes.
   */
  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener);

  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder onCheckChangeListener(
      OnModelCheckedChangeListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onCheckChangeListener);

  /**
   * The checked flag for the row's checkbox; it defaults to false.
   */
  BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder isChecked(boolean isChecked);
}
