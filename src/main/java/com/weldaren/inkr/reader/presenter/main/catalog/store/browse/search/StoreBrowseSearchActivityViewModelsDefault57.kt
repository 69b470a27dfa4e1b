package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] to a `viewModels()` delegate: the producer's result if it gives one,
 * otherwise the activity's default extras.
 */
class `StoreBrowseSearchActivity$special$$inlined$viewModels$default$57`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A missing producer and a producer returning null both fall back to the activity defaults;
     * nothing is cached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
