/*
 * Catalog search fragment for local results. It takes its view model from its own scope and hands
 * server searches to the host activity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.local.LocalSearchViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogLocalSearchFragment : Hilt_CatalogLocalSearchFragment() {
    override val viewModel: LocalSearchViewModel by viewModels<CatalogLocalSearchFragmentViewModel>()

    /**
     * Does nothing when the fragment is detached or hosted by another activity, because the safe
     * cast then yields null.
     */
    override fun doServerSearch() {
        (activity as? CatalogSearchActivity)?.submitSearch()
    }
}
