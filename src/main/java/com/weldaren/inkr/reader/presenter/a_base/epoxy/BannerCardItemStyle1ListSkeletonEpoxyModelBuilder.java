/*
 * Declares the chainable calls that configure the skeleton form of the banner card inside an Epoxy
 * build scope; each call returns the builder so calls can be chained. It offers ids, layout, span
 * size and lifecycle listeners but no data setters, and its listeners are typed to
 * BannerCardItemStyle1EpoxyModel.ViewHolder rather than a list holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.a_base.epoxy.BannerCardItemStyle1ListSkeletonEpoxyModel_} objects.
 */
@EpoxyBuildScope
public interface BannerCardItemStyle1ListSkeletonEpoxyModelBuilder {
  /**
   * Six id overloads accept a number, a pair of numbers, a key, a key with a number, several keys
   * or several numbers, covering the usual ways to tag a row.
   */
  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(long id);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(long id1, long id2);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(CharSequence key);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder id(Number... ids);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener receives the skeleton model and its holder, and setting one replaces any
   * listener set earlier for that event.
   */
  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<BannerCardItemStyle1ListSkeletonEpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCardItemStyle1ListSkeletonEpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCardItemStyle1ListSkeletonEpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCardItemStyle1ListSkeletonEpoxyModel_, BannerCardItemStyle1EpoxyModel.ViewHolder> listener);

  BannerCardItemStyle1ListSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
