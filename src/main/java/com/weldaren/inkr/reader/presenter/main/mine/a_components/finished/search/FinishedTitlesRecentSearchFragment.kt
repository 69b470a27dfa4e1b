/*
 * Hilt-injected fragment whose only job is to give its base class a query view model bound to
 * finished titles.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

@AndroidEntryPoint
class FinishedTitlesRecentSearchFragment : Hilt_FinishedTitlesRecentSearchFragment() {

    /**
     * Typed as the base SearchQueriesViewModel; the subclass picks the finished-title repository
     * and use case.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<FinishedTitlesRecentSearchFragmentViewModel>()
}
