/*
 * Adds a webtoon book cover model, configured by the given builder block, to an Epoxy model
 * collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy.epoxy

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.bookCoverWebtoon(modelInitializer: BookCoverWebtoonEpoxyModelBuilder.() -> Unit) {
  add(BookCoverWebtoonEpoxyModel_().apply(modelInitializer))
}
