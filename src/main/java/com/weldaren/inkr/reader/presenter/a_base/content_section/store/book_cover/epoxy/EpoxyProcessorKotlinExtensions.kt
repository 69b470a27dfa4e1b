/*
 * Adds one builder function per book-cover model to ModelCollector. Each function creates the
 * model, runs the caller's lambda on it and adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.bookCoverComics(
    modelInitializer: BookCoverComicsEpoxyModelBuilder.() -> Unit
) {
    // The lambda runs inside apply, so the model's attributes are set before the model is added.
    add(BookCoverComicsEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.bookCoverItem(
    modelInitializer: BookCoverItemEpoxyModelBuilder.() -> Unit
) {
    add(BookCoverItemEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.bookCoverManga(
    modelInitializer: BookCoverMangaEpoxyModelBuilder.() -> Unit
) {
    add(BookCoverMangaEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.bookCoverSkeletonItem(
    modelInitializer: BookCoverSkeletonItemEpoxyModelBuilder.() -> Unit
) {
    add(BookCoverSkeletonItemEpoxyModel_().apply(modelInitializer))
}
