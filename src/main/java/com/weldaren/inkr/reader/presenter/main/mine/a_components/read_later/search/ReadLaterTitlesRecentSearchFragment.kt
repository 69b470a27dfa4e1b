/*
 * Recent-queries fragment for read-later title search; only its view model is customised.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesRecentSearchFragment : Hilt_ReadLaterTitlesRecentSearchFragment() {
    /**
     * Created lazily on first access, scoped to this fragment, typed as the shared base.
     */
    override val viewModel: SearchQueriesViewModel by viewModels<ReadLaterTitlesRecentSearchFragmentViewModel>()
}
