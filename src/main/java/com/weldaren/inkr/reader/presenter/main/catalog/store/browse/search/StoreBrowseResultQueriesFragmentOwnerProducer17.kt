/*
 * Each call reruns ownerProducer; a result that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreBrowseResultQueriesFragmentOwnerProducer17(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
