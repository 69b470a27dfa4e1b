package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner. **/
class StoreBrowseResultQueriesFragmentViewModelsDefault26(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override operator fun invoke(): Fragment = fragment
}
