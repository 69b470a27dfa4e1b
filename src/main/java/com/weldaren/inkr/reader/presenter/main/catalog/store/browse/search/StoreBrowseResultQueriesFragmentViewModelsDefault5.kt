/*
 * Builds a ViewModelProvider.Factory from the lazily resolved owner, preferring its default
 * factory and falling back to the fragment's default.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class StoreBrowseResultQueriesFragmentViewModelsDefault5(
    val fragment: Fragment,
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Reads ownerDelegate.value inline; the first invoke resolves the Lazy and later invokes reuse
     * that owner.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                // Owners lacking HasDefaultViewModelProviderFactory get the fragment's factory.
                fragment.defaultViewModelProviderFactory
            }
        }
}
