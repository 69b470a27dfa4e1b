/*
 * Returns a ViewModelProvider.Factory by checking the lazily resolved owner: owners that implement
 * HasDefaultViewModelProviderFactory give their own default, and any other owner falls back to the
 * fragment's default.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreBrowseResultQueriesFragmentViewModelsDefault40(
    val fragment: Fragment,
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        ownerDelegate.viewModelsLambda1().let { owner ->
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                // The elvis operator returns the fragment's factory if the owner reports a null
                // factory.
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}

/**
 * File-private accessor for the Lazy's value; the first call runs its initializer.
 */
private fun Lazy<ViewModelStoreOwner>.viewModelsLambda1(): ViewModelStoreOwner = this@viewModelsLambda1.value
