/*
 * Declares chained setters that configure a StoreSelectLockedChapterCellWithThumbnailEpoxyModel_:
 * chapter data, display flags, click and check listeners, the item id and view callbacks. Every
 * method returns this builder type, so settings read as one chain. Listener types name both the
 * model class and StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder, so callbacks see the exact
 * model and holder. Unlike the V2 builder in this package, it adds coinPrice and canInteractive.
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
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy.StoreSelectLockedChapterCellWithThumbnailEpoxyModel_} instances.
 */
@EpoxyBuildScope
public interface StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder {

  /**
   * Sets the layout resource the model inflates. By default Epoxy also uses it as the view type,
   * so cells with different layouts are not recycled into each other.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder layout(
      int layout);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder chapterName(
      String chapterName);

  /**
   * The chapter identifier is carried as data. It is separate from the item id set through
   * id(...), which Epoxy uses for diffing.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder chapterId(
      String chapterId);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder chapterThumbnail(
      ChapterThumbnail chapterThumbnail);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder subtext(
      String subtext);

  /**
   * Takes a boxed Integer, so a caller may pass null, unlike the primitive int and boolean
   * setters.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder coinPrice(
      Integer coinPrice);

  /**
   * Both this and accessTimeLeft take java.util.Date references rather than primitives, so either
   * may be passed as null.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder lastRead(Date lastRead);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder accessTimeLeft(
      Date accessTimeLeft);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder isChapterLocked(
      boolean isChapterLocked);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder storeContextArea(
      StoreContextArea storeContextArea);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder currentChapter(boolean currentChapter);

  /**
   * The float has no range enforced here; any bounds are left to the model that reads it.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder progress(float progress);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder isSelectedChapter(
      boolean isSelectedChapter);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder canInteractive(boolean canInteractive);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder clickable(boolean clickable);

  /**
   * Model-aware click overload: Epoxy calls it with the model, the parent view, the clicked view
   * and the adapter position. The View.OnClickListener overload below gets only the clicked view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      OnModelClickListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> clickListener);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onChapterCellClickListener(
      View.OnClickListener clickListener);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onCheckChangeListener(
      OnModelCheckedChangeListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> checkedChangeListener);

  /**
   * Plain listener form that receives only the button and its new state. The overload above also
   * passes the model, the parent view and the position.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener checkedChangeListener);

  /**
   * The checked value is stored on the model, apart from the listener that reports later changes.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder isChecked(
      boolean isChecked);

  /**
   * Sets the Epoxy item id. Models that share an id are treated as the same item when lists are
   * diffed, so each cell needs a distinct one.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(long id);

  /**
   * Both longs are hashed together into one 64-bit id.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(long id1, long id2);

  /**
   * The key is hashed into a long id, so two different keys can, in rare cases, collide.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key);

  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key,
      long id);

  /**
   * All keys are folded into one hashed id.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Every given Number is combined into one hashed id.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder id(Number... ids);

  /**
   * Register a callback to be run when this model is bound to a view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when this model has been unbound from a view.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when the visible area of this model changes.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Register a callback to be run when the visibility state of this model changes.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener);

  /**
   * Set an override for the span size of the model.
   */
  StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
