/*
 * Sets up recent-query handling for one browse screen by passing a qualified repository and a
 * qualified add-query use case to SearchQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.ExploreAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.ExploreStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Shares its use case qualifier with ExploreStoreBrowseSearchActivityViewModel. The repository
 * qualifier picks this screen's SearchQueriesRepository binding, and both arguments follow the
 * base constructor's order.
 */
class ExploreStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @ExploreStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @ExploreAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
