/*
 * Determines the CreationExtras for building a ViewModel. Explicit extras from the optional
 * producer take precedence; without them, the lazily resolved owner supplies its defaults when it
 * supports them.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$79`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryProducer = this.extrasProducer
        if (factoryProducer != null) {
            val extras = factoryProducer.invoke()
            // A null result from the producer is not returned, so the owner-based path handles it.
            if (extras != null) {
                return extras
            }
        }

        // Without explicit extras, use the owner's defaults or empty extras
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        // Owners lacking HasDefaultViewModelProviderFactory fall through to CreationExtras.Empty.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
