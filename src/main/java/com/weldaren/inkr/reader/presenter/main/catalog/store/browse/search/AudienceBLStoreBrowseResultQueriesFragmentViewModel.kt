/*
 * Makes the recent-queries list for the BL store browse results use that audience's own injected
 * repository and add-query use case. All logic stays in SearchQueriesViewModel, because this class
 * only forwards its constructor arguments.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceBLAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceBLStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * Dagger resolves each parameter by its qualifier, so the two BL qualifiers must both have
 * bindings for this class to be constructed.
 */
class AudienceBLStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceBLStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceBLAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
