/*
 * Returns the activity's own ViewModelStore on every call, so view models are scoped to that
 * activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class BookCoverViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
