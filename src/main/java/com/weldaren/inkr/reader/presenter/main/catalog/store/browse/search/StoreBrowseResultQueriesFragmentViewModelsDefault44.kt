/*
 * Produces CreationExtras: a supplied extrasProducer takes precedence, otherwise the lazy owner
 * provides its default extras if it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty if it does not.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreBrowseResultQueriesFragmentViewModelsDefault44(
    val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * If extrasProducer is present, it is invoked on every call and its result is returned without
     * touching ownerDelegate.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.viewModelsLambda1().let { owner ->
                if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
}

private fun Lazy<ViewModelStoreOwner>.viewModelsLambda1(): ViewModelStoreOwner = this@viewModelsLambda1.value
