/*
 * Builds a recent-queries view model for one browse screen from a qualified repository and a
 * qualified add-query use case, with all logic inherited from SearchQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesWebtoonStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Each qualifier selects one binding, a SearchQueriesRepository and an AddSearchQueryUseCase, so
 * that this screen's pair stays apart from the others. Both are passed positionally, repository
 * first, as the base constructor expects.
 */
class LatestUpdatesWebtoonStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @LatestUpdatesWebtoonStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
