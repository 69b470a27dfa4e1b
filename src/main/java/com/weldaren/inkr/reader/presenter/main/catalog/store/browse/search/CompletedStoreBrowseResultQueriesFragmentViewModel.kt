/*
 * Builds a recent-queries view model by passing one qualified repository and one qualified
 * add-query use case to SearchQueriesViewModel, with no members of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.CompletedAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.CompletedStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The add-query qualifier matches the one on CompletedStoreBrowseSearchActivityViewModel, and the
 * repository qualifier keeps this screen's stored queries apart from the other screens' bindings.
 * Order follows the base constructor.
 */
class CompletedStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @CompletedStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @CompletedAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
