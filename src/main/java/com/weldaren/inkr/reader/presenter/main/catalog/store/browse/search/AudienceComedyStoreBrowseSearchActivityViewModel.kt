/*
 * Supplies the Comedy audience's store browse search screen with a SearchViewModel. Its add-query
 * use case is selected by AudienceComedyAddStoreBrowseStringsQueryUseCase, the qualifier shared
 * with the Comedy result-queries view model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceComedyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceComedyStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceComedyAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
