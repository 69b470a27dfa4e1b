/*
 * Turns a ComponentActivity into a function that a lazy view-model lookup calls for its factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory] to a `viewModels()` delegate.
 */
class `StoreBrowseSearchActivity$special$$inlined$viewModels$default$73`(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Fetched on each call, so the result is whatever factory the activity gives at that moment.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
