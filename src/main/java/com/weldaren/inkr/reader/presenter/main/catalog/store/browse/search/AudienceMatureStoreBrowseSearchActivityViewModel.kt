/*
 * Gives the base search view model one specific add-query use case, picked by qualifier, and adds
 * no behaviour of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceMatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The qualifier on the parameter tells the injector which AddSearchQueryUseCase binding to supply,
 * and every search behaviour comes from SearchViewModel.
 */
class AudienceMatureStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceMatureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
