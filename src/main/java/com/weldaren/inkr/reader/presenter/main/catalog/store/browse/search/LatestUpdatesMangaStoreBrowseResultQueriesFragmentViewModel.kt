/*
 * Builds the recent-queries view model for one browse screen by passing a qualified repository and
 * a qualified add-query use case to SearchQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesMangaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Shares its use case qualifier with LatestUpdatesMangaStoreBrowseSearchActivityViewModel. The
 * repository qualifier selects this screen's SearchQueriesRepository binding, and the arguments
 * follow the base constructor's order, repository first.
 */
class LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @LatestUpdatesMangaStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
