/*
 * Adapts the shared recent-search view model to downloaded titles by passing qualifier-selected
 * dependencies to its base, adding no behavior of its own.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import com.weldaren.inkr.reader.app.AddDownloadedStringsQueryUseCase
import com.weldaren.inkr.reader.app.DownloadedTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * The two qualifier annotations decide which repository and add-query use case bindings get
 * injected; removing them would request other bindings of the same types.
 */
class DownloadedTitlesRecentSearchFragmentViewModel @Inject constructor(
    @DownloadedTitleQueriesRepository
    searchQueriesRepository: SearchQueriesRepository,
    @AddDownloadedStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) :
    SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
