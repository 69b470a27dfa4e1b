package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import javax.inject.Inject
import com.weldaren.inkr.reader.app.AddFinishedStringsQueryUseCase
import com.weldaren.inkr.reader.app.FinishedTitleQueriesRepository
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository

/**
 * No behaviour of its own; both dependencies go straight to SearchQueriesViewModel.
 */
class FinishedTitlesRecentSearchFragmentViewModel @Inject constructor(
    @FinishedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddFinishedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase) {
}
