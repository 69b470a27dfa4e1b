/*
 * Model-building DSL helpers. Each one creates the generated model subclass, runs the caller's
 * initializer on it, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.announcementEpoxyMode(modelInitializer: AnnouncementEpoxyModeBuilder.() -> Unit) {
    // The initializer runs with the model itself as receiver, so the generated subclass must
    // implement the builder interface.
    val model = AnnouncementEpoxyMode_().apply { modelInitializer() }
    add(model)
}

fun ModelCollector.announcementSkeleton(modelInitializer: AnnouncementSkeletonEpoxyModelBuilder.() -> Unit) {
    val model = AnnouncementSkeletonEpoxyModel_().apply { modelInitializer() }
    add(model)
}
