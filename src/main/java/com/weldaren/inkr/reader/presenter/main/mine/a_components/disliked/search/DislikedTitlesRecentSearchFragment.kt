/*
 * Recent-search fragment for disliked titles; it reuses the shared recent-search behavior and only
 * swaps in the disliked-titles view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesRecentSearchFragment : Hilt_DislikedTitlesRecentSearchFragment() {

    /**
     * Lazily created and scoped to this fragment, but typed as the base class so shared code can
     * use it.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<DislikedTitlesRecentSearchFragmentViewModel>()
}
