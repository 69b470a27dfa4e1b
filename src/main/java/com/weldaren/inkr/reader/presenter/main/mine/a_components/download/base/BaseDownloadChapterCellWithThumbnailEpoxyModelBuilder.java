/*
 * Declares the chained setters for the downloadable chapter cell with a thumbnail: each method
 * sets one value or callback and returns the builder so calls can be strung together before the
 * model is added. The @EpoxyBuildScope marker keeps a call inside a nested Kotlin model-building
 * lambda from resolving to an outer builder.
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

@EpoxyBuildScope
public interface BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder {

  /**
   * The id overloads give the model a stable identity that the controller uses to match it across
   * rebuilds.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(long id);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(long id1, long id2);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key, long id);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder id(Number... ids);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder layout(int layoutRes);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The chapter name, subtext and thumbnail are the values shown in the cell.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder chapterName(String chapterName);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder subtext(String subtext);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  /**
   * Sets the checked state that the cell shows.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder isChecked(boolean isChecked);

  /**
   * Plain form: the callback gets only the button and its new checked state.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener);

  /**
   * Model-aware form: the callback also receives this model and its view holder, so the caller
   * knows which row changed.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onCheckChangeListener(
      OnModelCheckedChangeListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onCheckChangeListener);

  /**
   * The four lifecycle hooks take the concrete model class and its ViewHolder as type arguments,
   * so callbacks get those types without a cast.
   */
  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onBind);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onUnbind);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onVisibilityStateChanged);

  BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onVisibilityChanged);
}
