/*
 * Chooses the ViewModelProvider.Factory used to build a view model. It takes the lazily resolved
 * store owner's default factory when the owner offers one, and otherwise the fragment's own
 * default factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public final class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$55`(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory, falling back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on every call, before the fragment is considered at all.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory, or whose factory is
        // null, falls through to the fragment.
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
