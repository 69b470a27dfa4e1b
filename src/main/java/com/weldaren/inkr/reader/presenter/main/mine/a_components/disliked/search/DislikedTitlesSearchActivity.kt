/*
 * Search activity for disliked titles. It gives the base search activity the fragment classes to
 * show and the view model behind them.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.activity.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesSearchActivity :
    Hilt_DislikedTitlesSearchActivity<DislikedTitlesRecentSearchFragment, DislikedTitlesSearchResultFragment, DislikedTitlesSearchResultFragment>() {

    override val titleQueriesFragmentClass: Class<DislikedTitlesRecentSearchFragment> =
        DislikedTitlesRecentSearchFragment::class.java

    override val searchResultFragmentClass: Class<DislikedTitlesSearchResultFragment> =
        DislikedTitlesSearchResultFragment::class.java

    /**
     * Lazily created and scoped to this activity, but exposed as the base SearchViewModel type.
     */
    override val viewModel: SearchViewModel by viewModels<DislikedTitlesSearchActivityViewModel>()
}
