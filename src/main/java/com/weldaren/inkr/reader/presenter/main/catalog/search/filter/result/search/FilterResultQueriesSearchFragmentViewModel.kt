/*
 * Passes a search query repository and an add-query use case, each chosen by its qualifier
 * annotation, to the shared SearchQueriesViewModel. It adds no members of its own, so all query
 * behaviour comes from that base class working on the injected pair.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import com.weldaren.inkr.reader.app.AddFilterTitleStringsQueryUseCase
import com.weldaren.inkr.reader.app.FilterResultTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

class FilterResultQueriesSearchFragmentViewModel @Inject constructor(
    @FilterResultTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddFilterTitleStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
): SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
