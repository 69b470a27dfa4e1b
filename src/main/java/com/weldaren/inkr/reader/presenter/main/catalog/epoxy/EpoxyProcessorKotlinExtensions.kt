/*
 * Gives Epoxy's ModelCollector DSL-style functions so controllers can declare catalog rows as
 * blocks. Each one builds a new instance of the Epoxy-generated underscore subclass of a model,
 * runs the caller's lambda on it through the matching builder interface, then adds it to the
 * collector. Because add runs after apply, every attribute the lambda sets is already in place
 * when the collector receives the model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Example: browseAllTitle { id("all") } creates the model, sets its id, then adds it; an empty
 * lambda adds a model that keeps its defaults.
 */
fun ModelCollector.browseAllTitle(modelInitializer: BrowseAllTitleEpoxyModelBuilder.() -> Unit) {
    BrowseAllTitleEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.browseAllTitleSkeleton(modelInitializer: BrowseAllTitleSkeletonEpoxyModelBuilder.() -> Unit) {
    BrowseAllTitleSkeletonEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.emptyState(modelInitializer: EmptyStateEpoxyModelBuilder.() -> Unit) {
    EmptyStateEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

/**
 * The filter functions below repeat the same create, configure, add steps, each for its own model
 * type.
 */
fun ModelCollector.filterGenre(modelInitializer: FilterGenreEpoxyModelBuilder.() -> Unit) {
    FilterGenreEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.filterStatus(modelInitializer: FilterStatusEpoxyModelBuilder.() -> Unit) {
    FilterStatusEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.filterStyleOrigin(modelInitializer: FilterStyleOriginEpoxyModelBuilder.() -> Unit) {
    FilterStyleOriginEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.filterUnlockMethod(modelInitializer: FilterUnlockMethodEpoxyModelBuilder.() -> Unit) {
    FilterUnlockMethodEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.pagerSectionTitle(modelInitializer: PagerSectionTitleEpoxyModelBuilder.() -> Unit) {
    PagerSectionTitleEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.storeDecorativeCell(modelInitializer: StoreDecorativeCellEpoxyModelBuilder.() -> Unit) {
    StoreDecorativeCellEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.storeFilterAgeRatings(modelInitializer: StoreFilterAgeRatingsEpoxyModelBuilder.() -> Unit) {
    StoreFilterAgeRatingsEpoxyModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
