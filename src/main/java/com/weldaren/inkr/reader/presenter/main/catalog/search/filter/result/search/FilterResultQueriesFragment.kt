/*
 * Fragment that supplies the filter-result query view model, created in its own scope, to the base
 * class that Hilt generates.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterResultQueriesFragment : Hilt_FilterResultQueriesFragment() {
    override val viewModel: FilterResultQueriesSearchFragmentViewModel by viewModels()
}
