/*
 * Builds a recent-queries view model from a qualified repository and a qualified add-query use
 * case, with all behaviour inherited from SearchQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.IePageAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.IePageStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Its use case qualifier is the one IePageStoreBrowseSearchActivityViewModel also uses. The
 * repository qualifier selects this screen's SearchQueriesRepository binding, and the arguments
 * are passed in base-constructor order.
 */
class IePageStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @IePageStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @IePageAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
