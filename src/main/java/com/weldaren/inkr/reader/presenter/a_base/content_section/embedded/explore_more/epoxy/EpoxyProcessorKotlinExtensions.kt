/*
 * Builds an explore-more model, applies the caller's builder block to it, then adds it to the
 * collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.exploreMore(modelInitializer: ExploreMoreEpoxyModelBuilder.() -> Unit) {
    val model = ExploreMoreEpoxyModel_()
    modelInitializer(model)
    add(model)
}
