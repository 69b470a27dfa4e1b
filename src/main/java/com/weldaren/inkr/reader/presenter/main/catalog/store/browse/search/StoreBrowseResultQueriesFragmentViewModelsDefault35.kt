/*
 * Builds a ViewModelProvider.Factory on each invoke by resolving the lazy owner and preferring its
 * default factory, with the fragment's default factory as the fallback.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreBrowseResultQueriesFragmentViewModelsDefault35(
    val fragment: Fragment,
    val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        ownerDelegate.viewModelsLambda1().let { owner ->
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                // The fragment's factory is used if the owner's factory is null.
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}

/**
 * File-private, so helpers with this same name in other files do not clash; reading value resolves
 * the Lazy on first use.
 */
private fun Lazy<ViewModelStoreOwner>.viewModelsLambda1(): ViewModelStoreOwner = this@viewModelsLambda1.value
