/*
 * Builder functions that let an Epoxy model-building block add each store chapter model by a short
 * name. Each one creates the generated underscore-suffixed model, applies the caller's lambda to
 * set its attributes, and adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.storeChapterExplicit(modelInitializer: StoreChapterExplicitEpoxyModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the model is fully configured when the collector
    // receives it.
    add(StoreChapterExplicitEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.storeChapterHeader(modelInitializer: StoreChapterHeaderEpoxyModelBuilder.() -> Unit) {
    add(StoreChapterHeaderEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.storeChapterHeaderSkeleton(modelInitializer: StoreChapterHeaderSkeletonEpoxyModelBuilder.() -> Unit) {
    add(StoreChapterHeaderSkeletonEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.storeChapterSkeleton(modelInitializer: StoreChapterSkeletonEpoxyModelBuilder.() -> Unit) {
    add(StoreChapterSkeletonEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.storeTitleAnnouncement(modelInitializer: StoreTitleAnnouncementEpoxyModelBuilder.() -> Unit) {
    add(StoreTitleAnnouncementEpoxyModel_().apply(modelInitializer))
}
