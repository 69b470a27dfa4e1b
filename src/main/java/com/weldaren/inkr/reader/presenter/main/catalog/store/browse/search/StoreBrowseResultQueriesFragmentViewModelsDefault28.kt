/*
 * Returns, when invoked, the view model store held by a lazily resolved owner.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's view model store. **/
class StoreBrowseResultQueriesFragmentViewModelsDefault28(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    /**
     * The owner is resolved on the first call, not at construction.
     */
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
