/*
 * Sets up the subscribed-titles recent-search screen by putting a subscribed-specific view model
 * behind the shared query-list behavior.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment

@AndroidEntryPoint
class SubscribedTitleQueriesFragment : Hilt_SubscribedTitleQueriesFragment() {
    /**
     * The property is typed as the base view model, but the instance created is the subscribed
     * subclass. It is created lazily and scoped to this fragment, so inherited logic reads
     * subscribed queries.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<SubscribedTitleQueriesFragmentViewModel>()
}
