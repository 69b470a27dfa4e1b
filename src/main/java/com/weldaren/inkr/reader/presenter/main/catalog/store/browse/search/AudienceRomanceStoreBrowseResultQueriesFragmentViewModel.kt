/*
 * Builds the recent-queries view model for one browse screen by passing a qualifier-chosen
 * repository and a qualifier-chosen add-query use case to SearchQueriesViewModel, which holds all
 * the logic.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceRomanceAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceRomanceStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The use case qualifier is the same one AudienceRomanceStoreBrowseSearchActivityViewModel uses,
 * so both view models get that binding. The arguments are passed by position, repository first, in
 * the order the base constructor expects.
 */
class AudienceRomanceStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceRomanceStoreBrowseResultQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @AudienceRomanceAddStoreBrowseStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
