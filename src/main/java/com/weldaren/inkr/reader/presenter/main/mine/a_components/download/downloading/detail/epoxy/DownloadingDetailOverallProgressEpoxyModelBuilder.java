/*
 * Declares the chainable setters for the overall-progress row of the downloading-detail list,
 * whose data arrives as LiveData wrapping DataResult values: a DownloadingTitleStatus and three
 * integers for chapters, progress and remaining time. Its listener setters are typed to
 * DataBindingEpoxyModel.DataBindingHolder, so the row is bound through Android data binding. Every
 * method returns the builder, so a row is configured in one expression before it reaches the
 * controller.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.utils.DataResult;
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus;

/**
 * A builder for creating {@link DownloadingDetailOverallProgressEpoxyModel} instances.
 */
@EpoxyBuildScope
public interface DownloadingDetailOverallProgressEpoxyModelBuilder {

  /**
   * The id overloads accept a long, two longs, a char sequence, a key with a number, several keys
   * or any list of numbers, and each sets the single identity Epoxy uses to match this row between
   * builds.
   */
  DownloadingDetailOverallProgressEpoxyModelBuilder id(long id);

  DownloadingDetailOverallProgressEpoxyModelBuilder id(long id1, long id2);

  DownloadingDetailOverallProgressEpoxyModelBuilder id(CharSequence key);

  DownloadingDetailOverallProgressEpoxyModelBuilder id(CharSequence key, long id);

  DownloadingDetailOverallProgressEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  DownloadingDetailOverallProgressEpoxyModelBuilder id(Number... ids);

  DownloadingDetailOverallProgressEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener callbacks receive the concrete model type and the data-binding holder, so they can
   * read the row's values and its bound views without casting.
   */
  DownloadingDetailOverallProgressEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  DownloadingDetailOverallProgressEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  DownloadingDetailOverallProgressEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  DownloadingDetailOverallProgressEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Each data setter takes a LiveData of DataResult, so the row is given the holder rather than a
   * current value, and the DataResult wrapper can carry states other than a plain result.
   */
  DownloadingDetailOverallProgressEpoxyModelBuilder status(
      LiveData<DataResult<DownloadingTitleStatus>> status);

  DownloadingDetailOverallProgressEpoxyModelBuilder numberOfChapters(
      LiveData<DataResult<Integer>> numberOfChapters);

  DownloadingDetailOverallProgressEpoxyModelBuilder progress(
      LiveData<DataResult<Integer>> progress);

  DownloadingDetailOverallProgressEpoxyModelBuilder remainingTime(
      LiveData<DataResult<Integer>> remainingTime);

  /**
   * spanSizeOverride lets a grid layout choose how many spans this row covers at each position,
   * for example the full width for a summary row.
   */
  DownloadingDetailOverallProgressEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
