/*
 * Provides the view model for the ReadWithInk store browse result queries list, built entirely
 * from SearchQueriesViewModel with no members of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.ReadWithInkAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.ReadWithInkStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Both dependencies carry ReadWithInk annotations, so this list reads through its own queries
 * repository and adds through its own use case. That use case annotation matches the one on
 * ReadWithInkStoreBrowseSearchActivityViewModel. Arguments are passed by position, with the
 * repository first.
 */
class ReadWithInkStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @ReadWithInkStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @ReadWithInkAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
