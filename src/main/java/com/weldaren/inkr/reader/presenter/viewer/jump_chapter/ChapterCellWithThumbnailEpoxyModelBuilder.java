/*
 * Declares the chained setter interface for an Epoxy chapter cell model that shows a thumbnail.
 * Every method returns the builder itself so calls can be strung together, and the listener
 * methods are typed on ChapterCellWithThumbnailEpoxyModel_ and the ViewHolder of
 * AllChapterCellWithThumbnailEpoxyModel, which ties this builder to those two classes.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithThumbnailEpoxyModel;

import java.util.Date;

@EpoxyBuildScope
public interface ChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * @param layout Layout resource id
   */
  ChapterCellWithThumbnailEpoxyModelBuilder layout(int layout);

  /**
   * Takes a plain View listener, while the overload below takes an OnModelClickListener, which
   * Epoxy also passes the model and the clicked position.
   */
  ChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener);

  ChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      OnModelClickListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener);

  ChapterCellWithThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterState);

  ChapterCellWithThumbnailEpoxyModelBuilder countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState);

  ChapterCellWithThumbnailEpoxyModelBuilder chapterId(String chapterId);

  ChapterCellWithThumbnailEpoxyModelBuilder chapterName(String chapterName);

  ChapterCellWithThumbnailEpoxyModelBuilder chapterOrder(int chapterOrder);

  ChapterCellWithThumbnailEpoxyModelBuilder totalPages(int totalPages);

  ChapterCellWithThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

  ChapterCellWithThumbnailEpoxyModelBuilder chapterThumbnail(ChapterThumbnail chapterThumbnail);

  ChapterCellWithThumbnailEpoxyModelBuilder lastRead(Date lastRead);

  ChapterCellWithThumbnailEpoxyModelBuilder progress(float progress);

  ChapterCellWithThumbnailEpoxyModelBuilder clickable(boolean clickable);

  /**
   * Each id overload sets the single long id that Epoxy uses to tell models apart when diffing.
   * The key and multi-value forms are hashed into that one value, so ids must stay unique and
   * stable across builds, or cells get rebound or animated wrongly.
   */
  ChapterCellWithThumbnailEpoxyModelBuilder id(long id);

  ChapterCellWithThumbnailEpoxyModelBuilder id(long id1, long id2);

  ChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key);

  ChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key, long id1);

  ChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChapterCellWithThumbnailEpoxyModelBuilder id(Number... ids);

  /**
   * The callback picks how many grid spans this cell takes from the total span count, the position
   * and the item count.
   */
  ChapterCellWithThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Hooks run when the cell is bound to its ViewHolder and when it is released from it.
   */
  ChapterCellWithThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelBoundListener);

  ChapterCellWithThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelUnboundListener);

  /**
   * The first hook reports visibility state changes and the second reports visible percentages and
   * pixel sizes. Both fire only while an EpoxyVisibilityTracker is attached to the RecyclerView.
   */
  ChapterCellWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  ChapterCellWithThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener);
}
