/*
 * Shortcuts for Epoxy model collectors: each one creates a fresh generated model, applies the
 * caller's builder block to it, and then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.trendingTodayItem(modelInitializer: TrendingTodayItemEpoxyModelBuilder.() -> Unit) {
    add(TrendingTodayItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.trendingTodaySkeleton(modelInitializer: TrendingTodaySkeletonEpoxyModelBuilder.() -> Unit) {
    add(TrendingTodaySkeletonEpoxyModel_().apply(modelInitializer))
}
