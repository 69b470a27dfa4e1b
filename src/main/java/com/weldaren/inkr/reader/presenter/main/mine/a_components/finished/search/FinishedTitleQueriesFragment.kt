/*
 * Plugs the shared search-queries screen into a differently qualified SearchQueriesViewModel;
 * everything else comes from the base fragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import com.weldaren.inkr.reader.app.ViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier

class FinishedTitleQueriesFragment : SearchQueriesFragment() {
    /**
     * The qualifier is built from that entry's name and must match its Koin registration, and a
     * mismatch only shows up when the property is first read.
     */
    override val viewModel: SearchQueriesViewModel by viewModel(
        qualifier = StringQualifier(ViewModel.FinishedTitleQueriesViewModel.name)
    )
}
