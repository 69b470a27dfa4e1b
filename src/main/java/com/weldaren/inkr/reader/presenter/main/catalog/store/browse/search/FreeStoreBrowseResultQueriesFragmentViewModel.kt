/*
 * Creates a recent-queries view model that passes a qualified repository and a qualified add-query
 * use case to SearchQueriesViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.FreeAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.FreeStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Uses the same use case qualifier as FreeStoreBrowseSearchActivityViewModel. The repository
 * qualifier chooses which SearchQueriesRepository binding is injected, and arguments go in the
 * base constructor's order.
 */
class FreeStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @FreeStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @FreeAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
