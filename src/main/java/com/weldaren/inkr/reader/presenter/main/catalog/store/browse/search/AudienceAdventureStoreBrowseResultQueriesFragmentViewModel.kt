/*
 * Connects SearchQueriesViewModel to the Adventure audience's store browse query data. It adds no
 * members, so listing and adding queries behave exactly as in the base class, using the two
 * dependencies passed through.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceAdventureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceAdventureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * The repository and the use case are picked by separate qualifiers. The use-case qualifier
 * matches the one used by AudienceAdventureStoreBrowseSearchActivityViewModel.
 */
class AudienceAdventureStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceAdventureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceAdventureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
