/*
 * Ties the shared recent-search-queries screen to the update-title query store. The two qualifier
 * annotations pick which SearchQueriesRepository and AddSearchQueryUseCase Hilt injects, and both
 * go unchanged to SearchQueriesViewModel, which holds all the behaviour.
 */
package com.weldaren.inkr.reader.presenter.main.update.search

import com.weldaren.inkr.reader.app.AddUpdateStringsQueryUseCase
import com.weldaren.inkr.reader.app.UpdateTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import javax.inject.Inject
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

class UpdateTitleQueriesViewModel @Inject constructor(
    @UpdateTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddUpdateStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
