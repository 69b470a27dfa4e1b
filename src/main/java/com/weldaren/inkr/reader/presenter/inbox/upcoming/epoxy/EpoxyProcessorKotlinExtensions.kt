/*
 * Adds a RecommendedUpcomingEpoxyModel_, configured by the caller's lambda, to any Epoxy
 * ModelCollector.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.recommendedUpcoming(modelInitializer: RecommendedUpcomingEpoxyModelBuilder.() -> Unit) {
    add(RecommendedUpcomingEpoxyModel_().apply(modelInitializer))
}
