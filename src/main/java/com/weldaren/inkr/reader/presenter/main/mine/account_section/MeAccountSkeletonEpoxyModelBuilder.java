/*
 * Declares the chainable builder for the account skeleton Epoxy model. Each setter returns the
 * builder so calls can be chained, and the implementing model class returns itself from each one.
 * The listener setters are typed to the concrete model and the shared skeleton ViewHolder, so
 * callbacks receive both without casts.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * The Epoxy build-scope annotation acts as a Kotlin DSL marker, so nested builder lambdas cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface MeAccountSkeletonEpoxyModelBuilder {
  /**
   * Epoxy uses ids to diff models, so within one controller an id must stay stable and unique
   * across rebuilds.
   */
  MeAccountSkeletonEpoxyModelBuilder id(long id);

  MeAccountSkeletonEpoxyModelBuilder id(long id1, long id2);

  MeAccountSkeletonEpoxyModelBuilder id(CharSequence key);

  MeAccountSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Combines several keys into one identity. The same combination always gives the same id, and a
   * different combination gives a different one.
   */
  MeAccountSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MeAccountSkeletonEpoxyModelBuilder id(Number... ids);

  MeAccountSkeletonEpoxyModelBuilder layout(int layoutRes);

  MeAccountSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<MeAccountSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  MeAccountSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MeAccountSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  MeAccountSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MeAccountSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  MeAccountSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeAccountSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * The callback decides how many grid spans this row occupies.
   */
  MeAccountSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
