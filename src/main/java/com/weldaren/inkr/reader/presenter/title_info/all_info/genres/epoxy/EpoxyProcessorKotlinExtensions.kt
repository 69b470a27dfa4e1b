/*
 * Extension functions for an Epoxy ModelCollector: each creates one generated genre model, applies
 * the caller's builder block to it, and adds it to the collector, so controllers can declare genre
 * rows in a DSL style.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genresSection(
    modelInitializer: GenresSectionEpoxyModelBuilder.() -> Unit
) {
    add(GenresSectionEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.genresSectionText(
    modelInitializer: GenresSectionTextEpoxyModelBuilder.() -> Unit
) {
    add(GenresSectionTextEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.genresSectionTextSkeleton(
    modelInitializer: GenresSectionTextSkeletonEpoxyModelBuilder.() -> Unit
) {
    add(GenresSectionTextSkeletonEpoxyModel_().apply { modelInitializer() })
}
