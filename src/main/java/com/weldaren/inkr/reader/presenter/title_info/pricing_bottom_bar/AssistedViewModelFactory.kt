/*
 * Builds a saved-state view model factory for PricingBottomBarFragment. It hands the
 * arguments-backed SavedStateHandle to the fragment's injected viewModelFactory and ignores the
 * requested key and model class.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal fun PricingBottomBarFragment.assistedViewModelFactory(): AbstractSavedStateViewModelFactory {
    return object : AbstractSavedStateViewModelFactory(this, arguments) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            @Suppress("UNCHECKED_CAST")
            return viewModelFactory.create(handle) as T
        }
    }
}
