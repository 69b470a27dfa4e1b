/*
 * Defines a `topCorner` DSL call that builds a generated top-corner Epoxy model from the given
 * initializer block and adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.home.topcorner

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.topCorner(modelInitializer: TopCornerEpoxyModelBuilder.() -> Unit) {
    add(TopCornerEpoxyModel_().apply(modelInitializer))
}
