/*
 * Returns the ViewModelStore of the owner held in ownerDelegate; the first invoke resolves that
 * lazy owner and later calls reuse the same owner.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$93`(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
