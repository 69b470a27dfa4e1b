/*
 * Wires SearchQueriesViewModel to the Fantasy audience's store browse query repository and
 * add-query use case. No member is declared here, so every behavior comes from the base class
 * acting on those two injected objects.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceFantasyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceFantasyStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * Each parameter needs its Fantasy qualifier bound in the Dagger graph; if a binding is missing,
 * this view model cannot be created.
 */
class AudienceFantasyStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceFantasyStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceFantasyAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
