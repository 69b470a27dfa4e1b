/*
 * Search-queries screen for disliked titles that reuses SearchQueriesFragment and supplies its own
 * view model through the two initializers next to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import com.weldaren.inkr.reader.app.ViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import kotlin.LazyThreadSafetyMode
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import org.koin.core.qualifier.StringQualifier

class DislikedTitleQueriesFragment : SearchQueriesFragment() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this property must be read from a single thread.
     * The owner is this fragment rather than its activity.
     */
    override val viewModel: SearchQueriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DislikedTitleQueriesViewModelInitializer2(
            this,
            StringQualifier(ViewModel.DislikedTitleQueriesViewModel.name),
            null,
            DislikedTitleQueriesViewModelInitializer1(this),
            null
        ).invoke() as SearchQueriesViewModel
    }
}
