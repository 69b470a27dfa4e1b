/*
 * Lets model-building blocks add a banner model or its skeleton placeholder to a ModelCollector by
 * running the caller's initializer on a new generated model before adding it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.onGoingEvent(modelInitializer: OnGoingEventEpoxyModelBuilder.() -> Unit) {
    add(OnGoingEventEpoxyModel_().apply { modelInitializer(this) })
}

fun ModelCollector.onGoingEventSkeleton(modelInitializer: OnGoingEventSkeletonEpoxyModelBuilder.() -> Unit) {
    add(OnGoingEventSkeletonEpoxyModel_().apply { modelInitializer(this) })
}
