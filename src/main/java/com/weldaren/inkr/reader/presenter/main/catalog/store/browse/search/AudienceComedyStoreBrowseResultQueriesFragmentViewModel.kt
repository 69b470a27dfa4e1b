/*
 * Specializes SearchQueriesViewModel for the Comedy audience's store browse results. The two
 * constructor arguments go unchanged to the base class, which supplies every behavior, so this
 * class adds nothing to change beyond which bindings are injected.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceComedyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceComedyStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import javax.inject.Inject

/**
 * The Comedy repository qualifier and the Comedy use-case qualifier are resolved independently.
 * The use case matches the Comedy search activity view model's qualifier.
 */
class AudienceComedyStoreBrowseResultQueriesFragmentViewModel @Inject constructor(
    @AudienceComedyStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AudienceComedyAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase)
