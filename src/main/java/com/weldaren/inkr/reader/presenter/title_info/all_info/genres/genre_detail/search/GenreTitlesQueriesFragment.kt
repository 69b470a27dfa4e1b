/*
 * Hilt fragment whose only addition is binding its view model to a fragment-scoped
 * GenreTitlesQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenreTitlesQueriesFragment : Hilt_GenreTitlesQueriesFragment() {
    override val viewModel: GenreTitlesQueriesViewModel by viewModels()
}
