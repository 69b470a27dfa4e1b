/*
 * Gives the shared SearchQueriesViewModel logic the repository and add-query use case that belong
 * to recently read titles. Because the constructor only forwards its arguments, all behaviour
 * comes from the base class and the injected bindings.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import com.weldaren.inkr.reader.app.AddRecentlyReadStringsQueryUseCase
import com.weldaren.inkr.reader.app.RecentlyReadTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The qualifier annotations choose which SearchQueriesRepository and AddSearchQueryUseCase
 * bindings Hilt injects, so queries are stored in, and read from, the recently-read store rather
 * than another one.
 */
class RecentlyReadTitlesRecentSearchFragmentViewModel @Inject constructor(
    @RecentlyReadTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddRecentlyReadStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchQueriesViewModel(
    searchQueriesRepository,
    addSearchQueryUseCase
)
