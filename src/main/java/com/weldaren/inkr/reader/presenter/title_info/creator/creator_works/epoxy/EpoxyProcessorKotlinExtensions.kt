/*
 * Adds a title-list row model or its skeleton model to an Epoxy collector, first running the
 * caller's builder block on the new generated model.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.titleItemList(modelInitializer: TitleItemListEpoxyModelBuilder.() -> Unit) {
    add(TitleItemListEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleItemListSkeleton(modelInitializer: TitleItemListSkeletonEpoxyModelBuilder.() -> Unit) {
    add(TitleItemListSkeletonEpoxyModel_().apply(modelInitializer))
}
