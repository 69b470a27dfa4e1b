/*
 * Casts whatever the untyped producer returns to ViewModelStoreOwner. A null or a non-owner result
 * makes the call fail at runtime.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$72`(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
