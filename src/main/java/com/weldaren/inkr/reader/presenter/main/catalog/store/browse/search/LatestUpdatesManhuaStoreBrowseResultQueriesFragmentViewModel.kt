/*
 * Creates a recent-queries view model by passing a qualified repository and a qualified add-query
 * use case to SearchQueriesViewModel, declaring nothing else.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesManhuaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Uses the same use case qualifier as LatestUpdatesManhuaStoreBrowseSearchActivityViewModel. The
 * repository qualifier picks this screen's SearchQueriesRepository binding, and the arguments are
 * passed positionally in base-constructor order.
 */
class LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @LatestUpdatesManhuaStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
