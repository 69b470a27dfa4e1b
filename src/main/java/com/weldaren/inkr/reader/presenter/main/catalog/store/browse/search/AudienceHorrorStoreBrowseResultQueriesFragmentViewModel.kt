/*
 * Points SearchQueriesViewModel at the Horror audience's store browse query data. The constructor
 * only forwards the injected repository and add-query use case, so all listing and saving of
 * queries is inherited unchanged.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceHorrorAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceHorrorStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * Dagger picks the repository and the use case by their Horror qualifiers. The use-case qualifier
 * is the same one the Horror search activity view model uses.
 */
class AudienceHorrorStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceHorrorStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceHorrorAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
