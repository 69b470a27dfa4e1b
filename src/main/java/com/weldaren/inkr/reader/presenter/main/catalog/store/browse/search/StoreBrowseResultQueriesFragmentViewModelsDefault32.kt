package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store owner from [ownerProducer]. **/
class StoreBrowseResultQueriesFragmentViewModelsDefault32(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
