/*
 * Screen for searching downloaded titles, which tells the shared search activity base which
 * fragments show recent queries and results and which view model drives the search.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import androidx.activity.viewModels
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesSearchActivity :
    Hilt_DownloadedTitlesSearchActivity<DownloadedTitlesRecentSearchFragment, DownloadedTitlesSearchResultFragment, DownloadedTitlesSearchResultFragment>() {
    /**
     * Supplied as Class objects, not instances, so the base receives only the fragment types.
     */
    override val titleQueriesFragmentClass: Class<DownloadedTitlesRecentSearchFragment> =
        DownloadedTitlesRecentSearchFragment::class.java
    override val searchResultFragmentClass: Class<DownloadedTitlesSearchResultFragment> =
        DownloadedTitlesSearchResultFragment::class.java
    /**
     * Created as the downloaded-titles subclass but typed as SearchViewModel, so the base activity
     * uses only the shared search API.
     */
    override val viewModel: SearchViewModel by viewModels<DownloadedTitlesSearchActivityViewModel>()
}
