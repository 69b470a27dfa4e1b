/*
 * Fluent builder interface for the chapter-count cell model, implemented by
 * BaseNumberOfChapterCellEpoxyModel_; every method returns the builder, so calls can be chained.
 * It groups Epoxy's lifecycle listener setters, id, layout and span overrides with the cell's own
 * attributes: the chapter count, the select-all flag and two kinds of listener.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BaseNumberOfChapterCellEpoxyModelBuilder {

  /**
   * Listener setters take callbacks typed to the generated model and its holder, so each callback
   * receives the concrete model.
   */
  BaseNumberOfChapterCellEpoxyModelBuilder onBind(
      OnModelBoundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener);

  BaseNumberOfChapterCellEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener);

  BaseNumberOfChapterCellEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener);

  BaseNumberOfChapterCellEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener);

  /**
   * The id overloads accept numbers, strings or a mix of the two to build the model's id.
   */
  BaseNumberOfChapterCellEpoxyModelBuilder id(long id);

  BaseNumberOfChapterCellEpoxyModelBuilder id(Number... ids);

  BaseNumberOfChapterCellEpoxyModelBuilder id(long id1, long id2);

  BaseNumberOfChapterCellEpoxyModelBuilder id(CharSequence key);

  BaseNumberOfChapterCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BaseNumberOfChapterCellEpoxyModelBuilder id(CharSequence key, long id);

  BaseNumberOfChapterCellEpoxyModelBuilder layout(int layoutRes);

  BaseNumberOfChapterCellEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Cell-specific attributes: the number of chapters to show and whether select-all is active.
   */
  BaseNumberOfChapterCellEpoxyModelBuilder numberOfChapter(int numberOfChapter);

  BaseNumberOfChapterCellEpoxyModelBuilder isSelectAll(boolean isSelectAll);

  BaseNumberOfChapterCellEpoxyModelBuilder onSelectButtonClickedListener(
      BaseNumberOfChapterCellEpoxyModel.OnSelectButtonClickedListener onSelectButtonClickedListener);

  /**
   * Two click overloads: a plain view listener, or a model-aware listener that also receives the
   * model.
   */
  BaseNumberOfChapterCellEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  BaseNumberOfChapterCellEpoxyModelBuilder onClickListener(
      final OnModelClickListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onClickListener);
}
