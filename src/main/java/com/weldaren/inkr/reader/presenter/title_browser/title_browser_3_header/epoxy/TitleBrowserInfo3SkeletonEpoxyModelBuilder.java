/*
 * Declares the chained configuration calls for the title-browser info header's skeleton model,
 * each returning the builder for chaining. Unlike the info header builder, it has no content
 * setters, only identity, layout, lifecycle listeners and span size. Its listeners are typed on
 * BaseSkeletonEpoxyModel.ViewHolder, so the skeleton uses the shared skeleton holder rather than a
 * header-specific one.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * Builder for generating {@link TitleBrowserInfo3SkeletonEpoxyModel_}.
 */
@EpoxyBuildScope
public interface TitleBrowserInfo3SkeletonEpoxyModelBuilder {

  /**
   * Each id overload folds its arguments into the model's one list identity. That identity should
   * differ from the ids of other models added to the same controller.
   */
  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(long id);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(long id1, long id2);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(CharSequence key);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Takes an int layout resource id that sets the layout to inflate for the placeholder.
   */
  TitleBrowserInfo3SkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters pair the skeleton model class with the shared skeleton
   * ViewHolder, so a callback gets both typed.
   */
  TitleBrowserInfo3SkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleBrowserInfo3SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleBrowserInfo3SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserInfo3SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3SkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserInfo3SkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Lets a grid give the placeholder a span width other than the default, through a callback that
   * is queried with the span count and position.
   */
  TitleBrowserInfo3SkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
