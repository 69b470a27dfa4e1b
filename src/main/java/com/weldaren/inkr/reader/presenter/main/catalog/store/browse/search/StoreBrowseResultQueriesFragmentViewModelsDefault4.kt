/*
 * Selects CreationExtras: a non-null extrasProducer result is used as is, otherwise the owner's
 * defaults apply, or Empty for owners without default-factory support.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreBrowseResultQueriesFragmentViewModelsDefault4(
    val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * ownerDelegate.value is read only when extrasProducer is null, because the elvis operator
     * skips its right side otherwise.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
}
