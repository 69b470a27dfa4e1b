package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the given extras, or the activity's default creation extras when there are none.
 */
class StoreBrowseSearchActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A producer passed in takes precedence; the activity's default extras are used only when none
     * was given.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
