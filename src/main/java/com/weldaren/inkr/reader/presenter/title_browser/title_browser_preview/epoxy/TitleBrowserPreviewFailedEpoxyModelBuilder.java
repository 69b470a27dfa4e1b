/*
 * Declares the chainable setters a controller uses to configure
 * TitleBrowserPreviewFailedEpoxyModel_, a failed-state item with a retry action. Every method
 * returns the builder itself, so calls can be chained in one expression. The @EpoxyBuildScope
 * annotation marks the interface as an Epoxy build scope for builder blocks.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleBrowserPreviewFailedEpoxyModelBuilder {
  TitleBrowserPreviewFailedEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleBrowserPreviewFailedEpoxyModel_, TitleBrowserPreviewFailedEpoxyModel.ViewHolder> listener);

  /**
   * Two overloads set the retry click handler: one takes a plain view click listener, the other an
   * OnModelClickListener whose callback also receives the model and its holder.
   */
  TitleBrowserPreviewFailedEpoxyModelBuilder onRetryClickListener(
      View.OnClickListener onRetryClickListener);

  TitleBrowserPreviewFailedEpoxyModelBuilder onRetryClickListener(
      OnModelClickListener<TitleBrowserPreviewFailedEpoxyModel_, TitleBrowserPreviewFailedEpoxyModel.ViewHolder> onRetryClickListener);

  /**
   * The id overloads derive the item's stable id from one or two longs, a string key, a key plus a
   * long, several keys, or several numbers.
   */
  TitleBrowserPreviewFailedEpoxyModelBuilder id(long id);

  TitleBrowserPreviewFailedEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserPreviewFailedEpoxyModelBuilder id(CharSequence key);

  TitleBrowserPreviewFailedEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserPreviewFailedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserPreviewFailedEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the layout resource used to inflate the item.
   */
  TitleBrowserPreviewFailedEpoxyModelBuilder layout(int layoutRes);

  TitleBrowserPreviewFailedEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle listeners for unbind, visibility state and visible size each take the concrete model
   * and holder types.
   */
  TitleBrowserPreviewFailedEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleBrowserPreviewFailedEpoxyModel_, TitleBrowserPreviewFailedEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewFailedEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewFailedEpoxyModel_, TitleBrowserPreviewFailedEpoxyModel.ViewHolder> listener);

  TitleBrowserPreviewFailedEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewFailedEpoxyModel_, TitleBrowserPreviewFailedEpoxyModel.ViewHolder> listener);
}
