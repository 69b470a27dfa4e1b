/*
 * Each invoke returns the fragment passed in at construction.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import androidx.fragment.app.Fragment

class StoreBrowseResultQueriesFragmentViewModelsDefault46(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
