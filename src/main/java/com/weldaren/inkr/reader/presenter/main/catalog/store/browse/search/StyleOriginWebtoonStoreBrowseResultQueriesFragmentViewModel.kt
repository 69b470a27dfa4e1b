package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.StyleOriginWebtoonAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginWebtoonStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Search screen result queries, styleOrigin webtoon
 */
class StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @StyleOriginWebtoonStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @StyleOriginWebtoonAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
