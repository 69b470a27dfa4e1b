/*
 * Picks the creation extras for building a view model: the caller's extras when a producer exists
 * and returns non-null, otherwise the owner's default extras, otherwise an empty set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$114`(private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
                                                                         private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>):
    Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through to the owner-based defaults below.
        extrasProducer?.invoke()?.let { return it }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
