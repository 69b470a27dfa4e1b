/*
 * Declares the fluent setters a caller uses to configure one chapter row of the downloading-detail
 * list before handing it to an Epoxy controller, and every method returns the builder so calls can
 * chain. DownloadingDetailChapterEpoxyModel_ implements it by recording each change through
 * onMutation and storing the value on its parent model, so these setters are meant to run before
 * the model is added.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder for creating {@link DownloadingDetailChapterEpoxyModel} instances.
 */
@EpoxyBuildScope
public interface DownloadingDetailChapterEpoxyModelBuilder {

  /**
   * Each id overload sets the single stable identity Epoxy uses to match this row across rebuilds;
   * the implementation passes all of them straight to EpoxyModel.id.
   */
  DownloadingDetailChapterEpoxyModelBuilder id(long id);

  DownloadingDetailChapterEpoxyModelBuilder id(long id1, long id2);

  DownloadingDetailChapterEpoxyModelBuilder id(CharSequence key);

  DownloadingDetailChapterEpoxyModelBuilder id(CharSequence key, long id);

  DownloadingDetailChapterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadingDetailChapterEpoxyModelBuilder id(Number... ids);

  DownloadingDetailChapterEpoxyModelBuilder layout(int layoutRes);

  /**
   * The four listener setters take callbacks typed with the concrete model and its ViewHolder, so
   * a callback can read the row's own fields without a cast.
   */
  DownloadingDetailChapterEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener
  );

  DownloadingDetailChapterEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener
  );

  DownloadingDetailChapterEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener
  );

  DownloadingDetailChapterEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener
  );

  /**
   * chapter and downloadEvent take part in the implementation's equals and hashCode by value, so
   * changing either marks the row as changed.
   */
  DownloadingDetailChapterEpoxyModelBuilder chapter(IKChapter chapter);

  DownloadingDetailChapterEpoxyModelBuilder downloadEvent(
      DownloadEvent downloadEvent);

  DownloadingDetailChapterEpoxyModelBuilder onCellClickListener(
      Function1<? super View, Unit> onCellClickListener);

  /**
   * numberOfPage and numberOfSuccessPage are LiveData holders, and the implementation compares the
   * holder objects with equals, so a new value posted into the same holder does not change the
   * row's hash.
   */
  DownloadingDetailChapterEpoxyModelBuilder numberOfPage(
      LiveData<Integer> numberOfPage);

  DownloadingDetailChapterEpoxyModelBuilder numberOfSuccessPage(
      LiveData<Integer> numberOfSuccessPage);

  /**
   * progress is a boxed Integer, so null is allowed, and null is what reset restores.
   */
  DownloadingDetailChapterEpoxyModelBuilder progress(Integer progress);

  DownloadingDetailChapterEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
