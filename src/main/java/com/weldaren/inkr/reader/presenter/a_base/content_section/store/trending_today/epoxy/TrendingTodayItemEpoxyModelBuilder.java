/*
 * Declares the chainable setters that configure a trending-today item model: the id overloads, the
 * layout, the four lifecycle listeners, the row's data and callbacks, and the span size. Each
 * setter returns the builder, so calls can be chained in any order. @EpoxyBuildScope marks the
 * interface as a DSL scope for Kotlin builder blocks.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface TrendingTodayItemEpoxyModelBuilder {

    TrendingTodayItemEpoxyModelBuilder id(long id);

    /**
     * Two longs are merged into one model id. Epoxy diffs models by id, so an id must stay stable
     * and unique within one controller.
     */
    TrendingTodayItemEpoxyModelBuilder id(long id0, long id1);

    TrendingTodayItemEpoxyModelBuilder id(CharSequence key);

    TrendingTodayItemEpoxyModelBuilder id(CharSequence key, long id);

    TrendingTodayItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Takes any number of Numbers and merges them into a single id.
     */
    TrendingTodayItemEpoxyModelBuilder id(Number... ids);

    TrendingTodayItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener is typed with the concrete model class, so it receives that model with its
     * getters.
     */
    TrendingTodayItemEpoxyModelBuilder onBind(
            OnModelBoundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener);

    TrendingTodayItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener);

    TrendingTodayItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener);

    TrendingTodayItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener);

    TrendingTodayItemEpoxyModelBuilder titles(List<ContentSectionItem.Title> titles);

    TrendingTodayItemEpoxyModelBuilder audienceName(String audienceName);

    TrendingTodayItemEpoxyModelBuilder location(String location);

    /**
     * Takes a boxed Boolean, so null is an accepted value as well as true and false.
     */
    TrendingTodayItemEpoxyModelBuilder shouldShowRank(Boolean showRank);

    TrendingTodayItemEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

    /**
     * The callback receives the clicked title and an Integer and returns Unit, so a Kotlin lambda
     * can be passed to it directly.
     */
    TrendingTodayItemEpoxyModelBuilder onItemClicked(Function2<? super ContentSectionItem.Title, ? super Integer, Unit> onItemClicked);

    /**
     * Lets the model set its own span count when it is placed in a grid layout.
     */
    TrendingTodayItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
