/*
 * Chainable setters configure a chapter-list cell that carries a thumbnail, before Epoxy binds it
 * to a view. Each setter returns the builder, so identity, layout, span, lifecycle listeners,
 * chapter details and click handling can be set in one chain. The listener types are tied to
 * AllChapterCellWithThumbnailEpoxyModel_ and its ViewHolder, so callbacks receive that concrete
 * model and holder.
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
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;

import java.util.Date;

/**
 * A class that follows a builder pattern, used to chain configuration methods that are then used to
 * construct and bind the view associated with this model at a later time.
 *
 * @see AllChapterCellWithThumbnailEpoxyModel_
 */
@EpoxyBuildScope
public interface AllChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * Epoxy uses the id to match models between rebuilds of the list, so each cell in one list needs
   * a distinct id; otherwise rows can be confused when the list changes.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  AllChapterCellWithThumbnailEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  /**
   * The multi-key and varargs forms merge several keys into one id. Use them when one value alone
   * is not unique.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  AllChapterCellWithThumbnailEpoxyModelBuilder id(long id);

  AllChapterCellWithThumbnailEpoxyModelBuilder id(long key1, long key2);

  AllChapterCellWithThumbnailEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource that the model inflates for this cell.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder layout(
      @androidx.annotation.LayoutRes int layoutRes);

  /**
   * The callback gets the total span count, the position and the item count, and returns how many
   * grid spans this cell covers.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind and unbind listeners receive the model together with its ViewHolder. Work started on bind
   * can be undone on unbind.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onBind);

  AllChapterCellWithThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onUnbind);

  /**
   * The state form reports discrete visibility states while the cell scrolls. The other form
   * reports visible percentages and pixel sizes.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onVisibilityStateChanged);

  AllChapterCellWithThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onVisibilityChanged);

  /**
   * The values from here to countryClubChapterState are the chapter data the bound view shows. How
   * each one is rendered is decided by the model's bind code.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

  AllChapterCellWithThumbnailEpoxyModelBuilder chapterState(ChapterCellStates chapterCellState);

  AllChapterCellWithThumbnailEpoxyModelBuilder chapterId(String chapterId);

  AllChapterCellWithThumbnailEpoxyModelBuilder progress(float progress);

  AllChapterCellWithThumbnailEpoxyModelBuilder chapterName(String chapterName);

  /**
   * The setter is named chapterOrder, but its parameter is named chapterNumber.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder chapterOrder(int chapterNumber);

  AllChapterCellWithThumbnailEpoxyModelBuilder lastRead(Date lastRead);

  AllChapterCellWithThumbnailEpoxyModelBuilder totalPages(int totalPages);

  AllChapterCellWithThumbnailEpoxyModelBuilder chapterThumbnail(
      ChapterThumbnail chapterThumbnail);

  AllChapterCellWithThumbnailEpoxyModelBuilder clickable(boolean clickable);

  AllChapterCellWithThumbnailEpoxyModelBuilder countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterCellState);

  /**
   * The plain form takes an ordinary View.OnClickListener.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener);

  /**
   * This form's listener also receives the model, the parent view, the clicked view and the
   * adapter position, so a handler can tell which chapter was tapped.
   */
  AllChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      OnModelClickListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener);
}
