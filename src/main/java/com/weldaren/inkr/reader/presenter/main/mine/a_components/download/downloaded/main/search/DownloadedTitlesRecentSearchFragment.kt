/*
 * Recent-search fragment for the downloaded-titles search screen; all list behavior comes from its
 * base, and this class only chooses the view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesRecentSearchFragment : Hilt_DownloadedTitlesRecentSearchFragment() {
    /**
     * The delegate builds the downloaded-titles subclass but exposes it as the base type the
     * inherited code expects.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<DownloadedTitlesRecentSearchFragmentViewModel>()
}
