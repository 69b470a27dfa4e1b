/*
 * Forwards each call to ownerProducer and returns the ViewModelStoreOwner it yields; nothing is
 * cached here, so every invoke runs the producer again.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public final class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$57`(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
