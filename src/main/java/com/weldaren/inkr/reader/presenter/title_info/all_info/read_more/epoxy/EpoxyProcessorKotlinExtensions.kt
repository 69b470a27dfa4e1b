/*
 * Kotlin DSL helpers that let an Epoxy ModelCollector build a generated read-more or read-more
 * skeleton model through a builder lambda and add it in one call.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.readMore(modelInitializer: ReadMoreEpoxyModelBuilder.() -> Unit) {
    add(
        ReadMoreEpoxyModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.readMoreSkeleton(modelInitializer: ReadMoreSkeletonEpoxyModelBuilder.() -> Unit) {
    add(
        ReadMoreSkeletonEpoxyModel_()
            .apply(modelInitializer)
    )
}
