/*
 * Wires the recent search queries list for recently read titles into the shared search module. The
 * only customisation is which view model backs the inherited query list behaviour.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyReadTitlesRecentSearchFragment : Hilt_RecentlyReadTitlesRecentSearchFragment() {

    /**
     * The declared type stays SearchQueriesViewModel so it overrides the base property, while
     * viewModels builds the recently-read subclass, scoped to this fragment's lifecycle.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<RecentlyReadTitlesRecentSearchFragmentViewModel>()

}
