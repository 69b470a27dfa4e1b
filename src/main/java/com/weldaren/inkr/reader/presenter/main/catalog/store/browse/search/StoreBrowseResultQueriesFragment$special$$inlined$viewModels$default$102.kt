/*
 * Wraps another owner producer in a zero-argument function that calls it afresh on each invoke and
 * returns whatever owner it yields.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$102`(private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>):
    Lambda<ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
