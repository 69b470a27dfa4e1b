/*
 * Declares the fluent setters a controller uses to configure a store chapter cell model that has a
 * thumbnail. Each method returns the builder type, so calls can be chained, and the lifecycle and
 * click listener types are parameterized with the generated
 * StoreChapterCellWithThumbnailEpoxyModelV2_ and its ViewHolder. @EpoxyBuildScope marks the
 * interface as a Kotlin DSL scope, so nested build blocks cannot call an outer builder's methods
 * by accident.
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates;

import java.util.Date;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface StoreChapterCellWithThumbnailEpoxyModelV2Builder {

  /**
   * The id overloads give the model a stable identity that Epoxy uses when diffing lists, built
   * from a number, a string key, a key with a number, several keys, or several numbers.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(long id);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key, long id);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(CharSequence key,
      CharSequence... otherKeys);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(Number... ids);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder id(long id1, long id2);

  /**
   * Each of these four listener setters takes a single callback, so a later call takes the place
   * of the earlier one.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder onBind(
      OnModelBoundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder onUnbind(
      OnModelUnboundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * The per-field setters that follow give the content and state shown in the cell, from the
   * chapter name and thumbnail to the reading progress and lock flag.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder chapterName(String chapterName);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder chapterId(String chapterId);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder accessTimeLeft(Date accessTimeLeft);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder chapterThumbnail(
      ChapterThumbnail chapterThumbnail);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder currentChapter(boolean currentChapter);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder progress(float progress);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder lastRead(Date lastRead);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder isChapterLocked(boolean isChapterLocked);

  /**
   * Two overloads: one takes a callback that also receives the model and holder, and the other
   * takes a plain View.OnClickListener.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder onChapterCellClickListener(
      OnModelClickListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onChapterCellClickListener);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder storeContextArea(
      StoreContextArea storeContextArea);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder subtext(String subtext);

  StoreChapterCellWithThumbnailEpoxyModelV2Builder clickable(boolean clickable);

  /**
   * Sets the layout resource the model inflates.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder layout(int layoutRes);

  /**
   * Lets a grid layout ask this model how many spans it should take.
   */
  StoreChapterCellWithThumbnailEpoxyModelV2Builder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
