package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import javax.inject.Inject

/**
 * No behaviour of its own; both dependencies go straight to BaseViewModel.
 */
class FinishedTitlesRecentSearchFragmentViewModel @Inject constructor(
    searchQueriesRepository: SearchQueriesRepository,
    addSearchQueryUseCase: AddSearchQueryUseCase
) : BaseViewModel(searchQueriesRepository, addSearchQueryUseCase) {
}
