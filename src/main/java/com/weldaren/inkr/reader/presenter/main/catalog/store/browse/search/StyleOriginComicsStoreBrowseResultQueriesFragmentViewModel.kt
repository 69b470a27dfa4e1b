package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.StyleOriginComicsAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginComicsStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Search screen result queries, styleOrigin comics
 */
class StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @StyleOriginComicsStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @StyleOriginComicsAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
