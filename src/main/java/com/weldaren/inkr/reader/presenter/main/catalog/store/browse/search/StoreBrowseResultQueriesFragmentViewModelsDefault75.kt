/*
 * Resolves the ViewModelProvider.Factory for creating a ViewModel. The owner's default factory is
 * tried first, and the fragment's default factory is the fallback when the owner has none.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `StoreBrowseResultQueriesFragment$special$$inlined$viewModels$default$75`(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, else the fragment's
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            // A null default from the owner does not end the lookup; control continues to the
            // fragment fallback.
            val ownerFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }

        // Used when the owner lacks HasDefaultViewModelProviderFactory or returned a null factory.
        return this.fragment.defaultViewModelProviderFactory
    }
}
