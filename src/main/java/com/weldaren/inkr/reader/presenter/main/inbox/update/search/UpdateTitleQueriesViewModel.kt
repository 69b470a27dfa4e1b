/*
 * Runs the shared recent-search view model logic against the update-title query repository and
 * add-query use case, which are selected by qualifier annotations.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import com.weldaren.inkr.reader.app.AddUpdateStringsQueryUseCase
import com.weldaren.inkr.reader.app.UpdateTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Hilt resolves each constructor argument by its qualifier; without the qualifier, Hilt would look
 * up the unqualified binding of that type.
 */
class UpdateTitleQueriesViewModel @Inject constructor(
    @UpdateTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddUpdateStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
