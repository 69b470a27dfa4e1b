/*
 * Sets up the generic search activity for liked titles by naming the fragment classes it hosts and
 * supplying its search view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import androidx.activity.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesSearchActivity : Hilt_LikedTitlesSearchActivity<
        LikedTitlesRecentSearchFragment, LikedTitlesSearchResultFragment, LikedTitlesSearchResultFragment>() {

    /**
     * Class references match the generic arguments above, and LikedTitlesSearchResultFragment
     * fills both result type slots.
     */
    override val titleQueriesFragmentClass = LikedTitlesRecentSearchFragment::class.java
    override val searchResultFragmentClass = LikedTitlesSearchResultFragment::class.java
    /**
     * viewModels scopes the instance to this activity and exposes it as SearchViewModel.
     */
    override val viewModel: SearchViewModel by viewModels<LikedTitlesSearchViewModel>()
}
