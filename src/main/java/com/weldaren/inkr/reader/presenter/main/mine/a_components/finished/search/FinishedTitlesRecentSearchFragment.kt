package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel

@AndroidEntryPoint
class FinishedTitlesRecentSearchFragment : Hilt_FinishedTitlesRecentSearchFragment() {

    /**
     * Scoped to this fragment, so its state is not shared with the result fragment.
     */
    private val recentSearchViewModel by viewModels<FinishedTitlesRecentSearchFragmentViewModel>()

    override fun getViewModel(): BaseViewModel {
        return recentSearchViewModel
    }
}
