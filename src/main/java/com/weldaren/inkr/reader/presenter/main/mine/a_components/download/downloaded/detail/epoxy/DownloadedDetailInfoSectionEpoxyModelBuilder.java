/*
 * Declares the chainable setters that configure the info-section model for a downloaded title;
 * each returns the builder so a model can be set up in one expression. The listener parameters are
 * typed on DownloadedDetailInfoSectionEpoxyModel_, so callbacks receive that concrete model and
 * its DataBindingHolder. EpoxyBuildScope marks the interface as a builder scope for Kotlin DSL
 * use.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DownloadedDetailInfoSectionEpoxyModelBuilder {

  /**
   * The six id overloads give different ways to form the model's identity: one number, two
   * numbers, a key, a key plus a number, several keys, or several numbers.
   */
  DownloadedDetailInfoSectionEpoxyModelBuilder id(long id);

  DownloadedDetailInfoSectionEpoxyModelBuilder id(long id1, long id2);

  DownloadedDetailInfoSectionEpoxyModelBuilder id(CharSequence key);

  DownloadedDetailInfoSectionEpoxyModelBuilder id(CharSequence key, long id);

  DownloadedDetailInfoSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadedDetailInfoSectionEpoxyModelBuilder id(Number... ids);

  DownloadedDetailInfoSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadedDetailInfoSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadedDetailInfoSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadedDetailInfoSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  DownloadedDetailInfoSectionEpoxyModelBuilder layout(int layoutRes);

  /**
   * showTittleAccess takes a primitive boolean, while monetizationBadge and isButtonEnabled are
   * boxed, so only those two can be left null.
   */
  DownloadedDetailInfoSectionEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  DownloadedDetailInfoSectionEpoxyModelBuilder titleName(String titleName);

  DownloadedDetailInfoSectionEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  DownloadedDetailInfoSectionEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  DownloadedDetailInfoSectionEpoxyModelBuilder isButtonEnabled(Boolean isButtonEnabled);

  DownloadedDetailInfoSectionEpoxyModelBuilder storageUsed(String storageUsed);

  /**
   * Click handlers are Kotlin functions that take the clicked View and return Unit.
   */
  DownloadedDetailInfoSectionEpoxyModelBuilder onReadClickListener(
      Function1<? super View, Unit> onReadClickListener);

  DownloadedDetailInfoSectionEpoxyModelBuilder onInfoClickListener(
      Function1<? super View, Unit> onInfoClickListener);

  /**
   * Lets a grid layout give this model its own span size.
   */
  DownloadedDetailInfoSectionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideCallback);
}
