/*
 * Ties the recent-search-queries view model to the Action audience's store browse data. The class
 * holds no state of its own and hands both injected dependencies straight to
 * SearchQueriesViewModel, which provides all of its behavior.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceActionAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceActionStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * Each parameter's qualifier chooses which binding Dagger supplies. Changing either qualifier
 * would inject a different repository or add-query use case.
 */
class AudienceActionStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceActionStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceActionAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
