/*
 * Each builder creates a new generated model, runs the caller's initializer lambda on it to set
 * attributes, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.titleQuery(modelInitializer: TitleQueryEpoxyModelBuilder.() -> Unit) {
    add(TitleQueryEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.titleQueryHeader(modelInitializer: TitleQueryHeaderEpoxyModelBuilder.() -> Unit) {
    add(TitleQueryHeaderEpoxyModel_().apply { modelInitializer() })
}
