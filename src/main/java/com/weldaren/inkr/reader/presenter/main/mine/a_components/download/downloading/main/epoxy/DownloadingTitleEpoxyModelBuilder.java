/*
 * Lists the chained setters that callers use to configure a DownloadingTitleEpoxyModel_ row. Each
 * setter returns the builder so calls can be strung together. A row takes a DownloadingTitle plus
 * LiveData values, each wrapped in DataResult, for progress, remaining time, status, chapter count
 * and failed-chapter count. The listener setters hook into the row's bind, unbind and visibility
 * events.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.utils.DataResult;
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle;
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus;

/**
 * A Builder for creating {@link DownloadingTitleEpoxyModel_} models.
 */
@EpoxyBuildScope
public interface DownloadingTitleEpoxyModelBuilder {

  /**
   * The id overloads give the row the identity Epoxy uses to match it across model rebuilds, so
   * each row in a list needs a distinct id.
   */
  DownloadingTitleEpoxyModelBuilder id(long id);

  /**
   * Several numbers are combined into one id, so the same values in the same order always give the
   * same id.
   */
  DownloadingTitleEpoxyModelBuilder id(@Nullable Number... ids);

  DownloadingTitleEpoxyModelBuilder id(long id1, long id2);

  DownloadingTitleEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  DownloadingTitleEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * String keys serve where no numeric id fits, and the same keys in the same order give the same
   * id.
   */
  DownloadingTitleEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  DownloadingTitleEpoxyModelBuilder title(DownloadingTitle title);

  DownloadingTitleEpoxyModelBuilder progress(LiveData<DataResult<Integer>> progress);

  DownloadingTitleEpoxyModelBuilder remainingTime(LiveData<DataResult<Integer>> remainingTime);

  DownloadingTitleEpoxyModelBuilder status(LiveData<DataResult<DownloadingTitleStatus>> status);

  DownloadingTitleEpoxyModelBuilder numberOfChapters(
      LiveData<DataResult<Integer>> numberOfChapters);

  DownloadingTitleEpoxyModelBuilder numberOfFailChapters(
      LiveData<DataResult<Integer>> numberOfFailChapters);

  /**
   * Overrides the layout resource the row inflates.
   */
  DownloadingTitleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called each time Epoxy binds this model to a holder, with the model and its data-binding
   * holder.
   */
  DownloadingTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadingTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder>
      listener);

  /**
   * Called when the row's holder is unbound, such as when its view is recycled.
   */
  DownloadingTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadingTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives visibility state changes for the row, such as becoming visible or fully visible.
   */
  DownloadingTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the visible fraction and size of the row as it scrolls.
   */
  DownloadingTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingTitleEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets a grid layout ask this callback how many spans the row takes, instead of using the
   * model's default.
   */
  DownloadingTitleEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
