/*
 * Builder functions that let an Epoxy controller add the four local search item models inside its
 * build block. Each one creates a fresh underscore-suffixed model, runs the caller's initializer
 * on it to set its attributes, and then adds it to the collector. If the initializer throws,
 * nothing is added.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy

import com.airbnb.epoxy.ModelCollector

@Suppress("RedundantVisibilityModifier")
public inline fun ModelCollector.localSearchFooter(modelInitializer: LocalSearchFooterEpoxyModelBuilder.() -> Unit) {
    add(LocalSearchFooterEpoxyModel_().apply { modelInitializer() })
}

@Suppress("RedundantVisibilityModifier")
public inline fun ModelCollector.localSearchKeyword(modelInitializer: LocalSearchKeywordEpoxyModelBuilder.() -> Unit) {
    add(LocalSearchKeywordEpoxyModel_().apply { modelInitializer() })
}

@Suppress("RedundantVisibilityModifier")
public inline fun ModelCollector.localSearchKeywordSection(modelInitializer: LocalSearchKeywordSectionEpoxyModelBuilder.() -> Unit) {
    add(LocalSearchKeywordSectionEpoxyModel_().apply { modelInitializer() })
}

@Suppress("RedundantVisibilityModifier")
public inline fun ModelCollector.localSearchTitle(modelInitializer: LocalSearchTitleEpoxyModelBuilder.() -> Unit) {
    add(LocalSearchTitleEpoxyModel_().apply { modelInitializer() })
}
