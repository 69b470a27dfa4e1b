/*
 * Declares the chained setters for a StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_:
 * chapter fields, state flags, listeners, the Epoxy item id and bind, unbind and visibility
 * callbacks. Each method returns this builder type for chaining. Listener generics pair the V2_
 * model with StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder, so callbacks get the typed
 * model and holder. It has no coinPrice or canInteractive setter, unlike the other builder in this
 * package, and declares clickable after the callback setters.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2;

import java.util.Date;

/**
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy.StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_} instances.
 */
@EpoxyBuildScope
public interface StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder {

  /**
   * Sets the layout resource for the cell's view. By default Epoxy also keys view recycling on it.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder layout(int layout);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder chapterName(
      String chapterName);

  /**
   * The chapter id is kept as model data; list diffing uses the separate id(...) setters instead.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder chapterId(String chapterId);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder chapterThumbnail(
      ChapterThumbnail chapterThumbnail);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder subtext(String subtext);

  /**
   * This and accessTimeLeft take Date references, so either can be null.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder lastRead(Date lastRead);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder accessTimeLeft(
      Date accessTimeLeft);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder isChapterLocked(
      boolean isChapterLocked);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder storeContextArea(
      StoreContextArea storeContextArea);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder currentChapter(
      boolean currentChapter);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder progress(float progress);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder isSelectedChapter(
      boolean isSelectedChapter);

  /**
   * Typed click overload that receives the model, parent view, clicked view and position. The
   * View.OnClickListener form below receives only the view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onChapterCellClickListener(
      OnModelClickListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> clickListener);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onChapterCellClickListener(
      View.OnClickListener clickListener);

  /**
   * Typed check overload: Epoxy passes it the model, parent view, button, checked state and
   * position.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onCheckChangeListener(
      OnModelCheckedChangeListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> checkedChangeListener);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener checkedChangeListener);

  /**
   * Stores the checked state, independent of whichever check listener is set.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder isChecked(boolean isChecked);

  /**
   * Item id that Epoxy uses to match this model across rebuilds. A repeated id makes two cells
   * look like one item.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(long id);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(long id1, long id2);

  /**
   * The key is hashed to a 64-bit id, so rare collisions between different keys are possible.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key,
      long id);

  /**
   * Combines the first key with all the extra keys into one hashed id.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key,
      CharSequence... otherKeys);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder id(Number... ids);

  /**
   * Register a callback to be run when this model is bound to a view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onBind(
      OnModelBoundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when this model has been unbound from a view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onUnbind(
      OnModelUnboundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when the visible area of this model changes.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when the visibility state of this model changes.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Set an override for the span size of the model.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Clickable flag for the cell, declared here rather than beside the other flags. Like every
   * setter, it returns the builder for chaining.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder clickable(boolean clickable);
}
