/*
 * Builds the BL store browse search screen's SearchViewModel with the add-query use case bound to
 * AudienceBLAddStoreBrowseStringsQueryUseCase. This is the same qualifier the BL result-queries
 * view model receives.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceBLAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceBLStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceBLAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
