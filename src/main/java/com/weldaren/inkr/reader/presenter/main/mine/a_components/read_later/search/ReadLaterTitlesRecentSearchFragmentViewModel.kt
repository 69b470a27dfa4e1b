/*
 * Recent-queries view model for read-later title search; the empty body leaves all behaviour to
 * the shared base.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import com.weldaren.inkr.reader.app.AddReadLaterStringsQueryUseCase
import com.weldaren.inkr.reader.app.ReadLaterTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The qualifier annotations make Hilt inject the read-later bindings of both types rather than any
 * other binding of the same type.
 */
class ReadLaterTitlesRecentSearchFragmentViewModel @Inject constructor(
    @ReadLaterTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddReadLaterStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
): SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase) {
}
