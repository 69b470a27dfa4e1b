/*
 * Passes one qualifier-chosen add-query use case to SearchViewModel and adds no members of its
 * own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.IePageAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The qualifier on the parameter chooses which AddSearchQueryUseCase binding the injector
 * supplies, and all search logic lives in SearchViewModel.
 */
class IePageStoreBrowseSearchActivityViewModel @Inject constructor(
    @IePageAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
