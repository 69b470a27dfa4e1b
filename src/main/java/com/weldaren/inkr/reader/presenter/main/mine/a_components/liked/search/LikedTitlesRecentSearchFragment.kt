/*
 * Gives the liked-titles recent-search screen its own query view model and leaves the rest to the
 * inherited base fragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesRecentSearchFragment : Hilt_LikedTitlesRecentSearchFragment() {
    /**
     * viewModels scopes the instance to this fragment, and the override exposes it under the
     * SearchQueriesViewModel type that the base declares.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<LikedTitlesRecentSearchFragmentViewModel>()
}
