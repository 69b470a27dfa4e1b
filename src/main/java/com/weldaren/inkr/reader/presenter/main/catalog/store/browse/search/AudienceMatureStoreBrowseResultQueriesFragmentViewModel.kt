/*
 * Binds SearchQueriesViewModel to the Mature audience's store browse query repository and
 * add-query use case. The class declares no members of its own, so every behavior comes from the
 * base class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceMatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceMatureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * Both dependencies are chosen only by their Mature qualifiers. Replacing either qualifier changes
 * which binding the inherited logic works against.
 */
class AudienceMatureStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceMatureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceMatureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
