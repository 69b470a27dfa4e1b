package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import javax.inject.Inject
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository

/**
 * No behaviour of its own; both dependencies go straight to BaseViewModel.
 */
class FinishedTitlesRecentSearchFragmentViewModel @Inject constructor(
    searchQueriesRepository: SearchQueriesRepository,
    addSearchQueryUseCase: AddSearchQueryUseCase
) : BaseViewModel(searchQueriesRepository, addSearchQueryUseCase) {
}
