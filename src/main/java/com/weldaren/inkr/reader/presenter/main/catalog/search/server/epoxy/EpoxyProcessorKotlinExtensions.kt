/*
 * Kotlin DSL helpers for building search-screen lists inside an Epoxy ModelCollector, one helper
 * per model type. Each helper creates a fresh model, runs the caller's builder block on it, then
 * adds the model. Models therefore appear in the list in the order the calls are made.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * apply returns the model itself, so add receives the configured instance. A builder block that
 * sets nothing still adds a model with default attributes.
 */
inline fun ModelCollector.searchLessThan3Char(modelInitializer: SearchLessThan3CharEpoxyModelBuilder.() -> Unit) {
    add(SearchLessThan3CharEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchSectionHeader(modelInitializer: SearchSectionHeaderEpoxyModelBuilder.() -> Unit) {
    add(SearchSectionHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchSectionHeaderSkeleton(modelInitializer: SearchSectionHeaderSkeletonEpoxyModelBuilder.() -> Unit) {
    add(SearchSectionHeaderSkeletonEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchSuggestionHeader(modelInitializer: SearchSuggestionHeaderEpoxyModelBuilder.() -> Unit) {
    add(SearchSuggestionHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.searchSuggestionItem(modelInitializer: SearchSuggestionItemEpoxyModelBuilder.() -> Unit) {
    add(SearchSuggestionItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.storeSearchSectionHeader(modelInitializer: StoreSearchSectionHeaderEpoxyModelBuilder.() -> Unit) {
    add(StoreSearchSectionHeaderEpoxyModel_().apply(modelInitializer))
}
