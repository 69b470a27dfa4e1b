/*
 * Reads the ViewModelStore from the lazily resolved owner. Resolution happens once, on the first
 * call, and later calls reuse that owner.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$8`(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
