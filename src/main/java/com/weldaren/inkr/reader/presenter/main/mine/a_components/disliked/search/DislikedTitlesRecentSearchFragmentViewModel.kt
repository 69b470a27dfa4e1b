/*
 * Hands the shared recent-search view model the disliked-titles bindings. The qualifier
 * annotations choose which repository and add-query use case get injected, so this screen reads
 * and records queries through those bindings instead of other bindings of the same types.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import com.weldaren.inkr.reader.app.AddDislikedStringsQueryUseCase
import com.weldaren.inkr.reader.app.DislikedTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

class DislikedTitlesRecentSearchFragmentViewModel @Inject constructor(
    @DislikedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddDislikedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase,
)
