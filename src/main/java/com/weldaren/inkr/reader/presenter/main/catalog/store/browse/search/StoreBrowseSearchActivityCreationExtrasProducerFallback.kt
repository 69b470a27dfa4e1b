package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the given extras, or the activity's default creation extras when there are none.
 */
class StoreBrowseSearchActivityCreationExtrasProducerFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The activity's default creation extras apply only when the optional producer is null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
