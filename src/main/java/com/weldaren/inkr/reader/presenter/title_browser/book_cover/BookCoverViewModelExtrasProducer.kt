/*
 * Supplies CreationExtras for a view model lookup. It returns the given producer's result when a
 * producer is set, and otherwise the activity's default extras.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class BookCoverViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
