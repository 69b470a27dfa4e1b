/*
 * Hands back the hosting activity's own view model store on every call, so view models obtained
 * through it share that activity's scope.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's view model store.
 */
class StoreBrowseSearchActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
