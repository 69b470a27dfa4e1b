/*
 * Wraps ownerProducer as its own function object; each invoke calls ownerProducer again and
 * returns its result unchanged, with no caching here.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$92`(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
