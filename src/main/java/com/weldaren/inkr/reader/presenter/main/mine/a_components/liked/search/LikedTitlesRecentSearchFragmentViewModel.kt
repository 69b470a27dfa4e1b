/*
 * Adapts the shared recent-search view model to liked titles by injecting qualified dependencies
 * and passing them unchanged to the base constructor.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import com.weldaren.inkr.reader.app.AddLikedStringsQueryUseCase
import com.weldaren.inkr.reader.app.LikedTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * The qualifier annotations choose which bound SearchQueriesRepository and AddSearchQueryUseCase
 * are injected. Neither is stored here; both go straight to SearchQueriesViewModel.
 */
class LikedTitlesRecentSearchFragmentViewModel @Inject constructor(
    @LikedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddLikedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) :
    SearchQueriesViewModel(
        searchQueriesRepository, addSearchQueryUseCase
    )
