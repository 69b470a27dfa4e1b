/*
 * Hosts the recently read titles search screen by filling in the generic SearchActivity base. It
 * supplies the fragment classes for the recent-queries and result panes and an activity-scoped
 * view model. Rendering and switching between panes are left to the base class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import androidx.activity.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * The same result fragment type is passed as both the second and the third type argument.
 */
@AndroidEntryPoint
class RecentlyReadTitlesSearchActivity :
    Hilt_RecentlyReadTitlesSearchActivity<RecentlyReadTitlesRecentSearchFragment,
            RecentlyReadTitlesSearchResultFragment,
            RecentlyReadTitlesSearchResultFragment>() {
    /**
     * Class tokens are given instead of instances, and each must match its type argument.
     */
    override val titleQueriesFragmentClass: Class<RecentlyReadTitlesRecentSearchFragment> =
        RecentlyReadTitlesRecentSearchFragment::class.java
    override val searchResultFragmentClass: Class<RecentlyReadTitlesSearchResultFragment> =
        RecentlyReadTitlesSearchResultFragment::class.java

    /**
     * Declared as SearchViewModel to satisfy the override, but androidx.activity viewModels
     * creates RecentlyReadTitlesSearchViewModel, so it lives as long as this activity.
     */
    override val viewModel: SearchViewModel by viewModels<RecentlyReadTitlesSearchViewModel>()
}
