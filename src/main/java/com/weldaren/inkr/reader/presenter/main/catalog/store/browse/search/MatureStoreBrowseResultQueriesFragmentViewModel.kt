/*
 * Provides the view model for the Mature store browse result queries list, built entirely from
 * SearchQueriesViewModel with no members of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.MatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.MatureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel

import javax.inject.Inject

/**
 * Both dependencies carry Mature annotations, so this list reads through the Mature queries
 * repository and adds through the Mature use case. The use case annotation matches the one on
 * MatureStoreBrowseSearchActivityViewModel. Arguments go by position, with the repository first.
 */
class MatureStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @MatureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @MatureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
