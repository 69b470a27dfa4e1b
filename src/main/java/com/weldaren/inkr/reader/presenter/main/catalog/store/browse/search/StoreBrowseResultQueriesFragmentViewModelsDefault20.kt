/*
 * Acts as a zero-argument function that picks the ViewModelProvider.Factory used to build a view
 * model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's default factory, else the fragment's default factory. **/
class StoreBrowseResultQueriesFragmentViewModelsDefault20(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value forces the lazy owner on the first call; an owner that is not a
     * HasDefaultViewModelProviderFactory falls back to the fragment's own default factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
