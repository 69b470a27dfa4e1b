/*
 * Declares the chainable setters for the trending-today skeleton model: the id overloads, the
 * layout, the four lifecycle listeners and a span size override. There are no data setters. The
 * listeners are typed with BaseSkeletonEpoxyModel.ViewHolder, so the holder comes from the shared
 * skeleton base rather than from a holder made for trending items.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface TrendingTodaySkeletonEpoxyModelBuilder {

    /**
     * Epoxy diffs models by id, so a skeleton's id must not clash with the ids of other models in
     * the same controller.
     */
    TrendingTodaySkeletonEpoxyModelBuilder id(long id);

    TrendingTodaySkeletonEpoxyModelBuilder id(long id0, long id1);

    TrendingTodaySkeletonEpoxyModelBuilder id(CharSequence key);

    TrendingTodaySkeletonEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Merges one or more char sequences into a single id.
     */
    TrendingTodaySkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TrendingTodaySkeletonEpoxyModelBuilder id(Number... ids);

    TrendingTodaySkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener receives the concrete skeleton model and the base skeleton holder.
     */
    TrendingTodaySkeletonEpoxyModelBuilder onBind(
            OnModelBoundListener<TrendingTodaySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TrendingTodaySkeletonEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TrendingTodaySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TrendingTodaySkeletonEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TrendingTodaySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TrendingTodaySkeletonEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TrendingTodaySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    /**
     * Lets the skeleton set its own span count when it is placed in a grid layout.
     */
    TrendingTodaySkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
