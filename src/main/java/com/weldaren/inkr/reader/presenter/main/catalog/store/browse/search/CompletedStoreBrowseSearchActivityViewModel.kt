/*
 * Hands one qualifier-chosen add-query use case to SearchViewModel, and all search handling is
 * inherited from that class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.CompletedAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The parameter's qualifier decides which AddSearchQueryUseCase binding is injected, so it must
 * match a binding in the dependency graph.
 */
class CompletedStoreBrowseSearchActivityViewModel @Inject constructor(
    @CompletedAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
