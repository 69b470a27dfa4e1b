/*
 * The shared queries fragment, bound through Koin to whichever SearchQueriesViewModel is
 * registered under the LikedTitleQueriesViewModel qualifier.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import com.weldaren.inkr.reader.app.ViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier

class LikedTitleQueriesFragment : SearchQueriesFragment() {
    /**
     * The delegate stores the instance in the fragment's ViewModel store, so it survives
     * configuration changes while the fragment stays alive.
     */
    override val viewModel: SearchQueriesViewModel by viewModel(
        qualifier = StringQualifier(ViewModel.LikedTitleQueriesViewModel.name)
    )
}
