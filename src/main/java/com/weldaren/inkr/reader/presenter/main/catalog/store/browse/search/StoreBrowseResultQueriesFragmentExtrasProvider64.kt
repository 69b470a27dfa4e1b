/*
 * Supplies the CreationExtras for creating a view model. A non-null result from the optional
 * producer wins. Otherwise the lazily held store owner's default extras are used, and an empty set
 * is the last resort.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public final class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$64`(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Uses the producer's extras if any, else the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            // The producer may itself return null, which falls through to the owner instead of
            // ending the lookup.
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value resolves the lazy owner, which happens only when the producer is absent or
        // gave null.
        val owner = ownerDelegate.value
        // An owner without default extras makes as? yield null here rather than throw.
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
