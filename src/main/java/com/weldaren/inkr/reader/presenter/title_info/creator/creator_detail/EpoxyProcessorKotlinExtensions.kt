/*
 * Lets Epoxy model-building code add creator rows with a builder block. Each call creates a new
 * model, applies the caller's block to it, and adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.creatorDetail(modelInitializer: CreatorDetailEpoxyModelBuilder.() -> Unit) {
    add(CreatorDetailEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.creatorDetailSkeleton(modelInitializer: CreatorDetailSkeletonEpoxyModelBuilder.() -> Unit) {
    add(CreatorDetailSkeletonEpoxyModel_().apply(modelInitializer))
}
