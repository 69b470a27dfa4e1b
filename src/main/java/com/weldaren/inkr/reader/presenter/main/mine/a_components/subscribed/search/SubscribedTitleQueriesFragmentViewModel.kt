/*
 * Adapts the shared search-queries view model to subscribed titles by passing its constructor a
 * qualified repository and add-query use case. It adds no behavior of its own.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import com.weldaren.inkr.reader.app.AddSubscribedStringsQueryUseCase
import com.weldaren.inkr.reader.app.SubscribedTitleQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

class SubscribedTitleQueriesFragmentViewModel @Inject constructor(

    @SubscribedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,

    @AddSubscribedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase

) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase) {

}
