/*
 * Sets up recent-query handling for one browse screen by giving SearchQueriesViewModel a qualified
 * repository and a qualified add-query use case.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesComicsStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The use case qualifier matches LatestUpdatesComicsStoreBrowseSearchActivityViewModel's, so both
 * get that binding. The repository qualifier picks this screen's SearchQueriesRepository, and both
 * are passed positionally, repository first.
 */
class LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @LatestUpdatesComicsStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
