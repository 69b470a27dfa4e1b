/*
 * Hosts the shared search-queries screen and supplies the CMS title queries view model for it.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMSTitleQueriesFragment : Hilt_CMSTitleQueriesFragment() {

    /**
     * viewModels builds the CMS subclass, so the base fragment works with its CMS-specific
     * repository and use case.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<CMSTitleQueriesFragmentViewModel>()
}
