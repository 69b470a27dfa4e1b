/*
 * Lets Epoxy building code add one configured BookCoverHeaderEpoxyModel_ to a ModelCollector.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bookCoverHeader(modelInitializer: BookCoverHeaderEpoxyModelBuilder.() -> Unit) {
    add(
        BookCoverHeaderEpoxyModel_().apply {
            modelInitializer()
        }
    )
}
