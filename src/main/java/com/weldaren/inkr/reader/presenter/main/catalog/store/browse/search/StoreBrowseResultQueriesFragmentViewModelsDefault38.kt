/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, and
 * later invokes reuse that owner but ask it for its store again.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreBrowseResultQueriesFragmentViewModelsDefault38(
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.viewModelsLambda1().getViewModelStore()
}

private fun Lazy<ViewModelStoreOwner>.viewModelsLambda1(): ViewModelStoreOwner = this@viewModelsLambda1.value
