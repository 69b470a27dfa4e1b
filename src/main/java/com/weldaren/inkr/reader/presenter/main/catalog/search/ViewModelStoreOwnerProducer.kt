/*
 * Forwards to the given producer on every call and does not cache the returned owner.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
