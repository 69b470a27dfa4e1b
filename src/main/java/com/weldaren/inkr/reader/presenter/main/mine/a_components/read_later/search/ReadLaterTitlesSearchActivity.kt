/*
 * Hosts read-later title search, handing the shared search activity base the fragment classes for
 * recent queries and for results, plus the view model that drives them.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import androidx.activity.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesSearchActivity : Hilt_ReadLaterTitlesSearchActivity<ReadLaterTitlesRecentSearchFragment, ReadLaterTitlesSearchResultFragment, ReadLaterTitlesSearchResultFragment>() {
    override val titleQueriesFragmentClass: Class<ReadLaterTitlesRecentSearchFragment> = ReadLaterTitlesRecentSearchFragment::class.java
    override val searchResultFragmentClass: Class<ReadLaterTitlesSearchResultFragment> = ReadLaterTitlesSearchResultFragment::class.java

    /**
     * Activity-scoped and lazily created, but typed as the base search view model.
     */
    override val viewModel: SearchViewModel by viewModels<ReadLaterTitlesSearchViewModel>()
}
