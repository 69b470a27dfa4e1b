/*
 * Adapts the generic search-queries view model to CMS title search by injecting qualifier-selected
 * dependencies. It adds no behavior of its own.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import com.weldaren.inkr.reader.app.AddCmsStringsQueryUseCase
import com.weldaren.inkr.reader.app.CmsTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * The two qualifiers choose which repository and add-query use case get injected. Both are passed
 * unchanged to the base class.
 */
class CMSTitleQueriesFragmentViewModel @Inject constructor(
    @CmsTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddCmsStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchQueriesViewModel(
    searchQueriesRepository = searchQueriesRepository,
    addSearchQueryUseCase = addSearchQueryUseCase,
)
