package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.TitleListingAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.TitleListingStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Search screen result queries, title listing
 */
class TitleListingStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @TitleListingStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @TitleListingAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
