/*
 * Turns a ComponentActivity into a function that a lazy view-model lookup calls later.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore] to a `viewModels()` delegate.
 */
class `StoreBrowseSearchActivity$special$$inlined$viewModels$default$65`(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Read on each call, not at construction; reading it before the activity is attached to its
     * application throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
