/*
 * Lets an Epoxy model-building block add a top-new-release item or skeleton: each helper creates
 * the generated model, applies the caller's initializer, then adds it.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.storeTopNewReleaseItem(
    modelInitializer: StoreTopNewReleaseItemEpoxyModelBuilder.() -> Unit
) {
    add(StoreTopNewReleaseItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.storeTopNewReleaseSkeleton(
    modelInitializer: StoreTopNewReleaseSkeletonEpoxyModelBuilder.() -> Unit
) {
    add(StoreTopNewReleaseSkeletonEpoxyModel_().apply(modelInitializer))
}
