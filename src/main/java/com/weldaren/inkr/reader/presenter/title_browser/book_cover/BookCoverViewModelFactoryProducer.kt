/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for use when
 * a view model is looked up.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class BookCoverViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
