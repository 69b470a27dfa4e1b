/*
 * Gives the Fantasy audience's store browse search screen a SearchViewModel whose sole dependency
 * is the add-query use case qualified by AudienceFantasyAddStoreBrowseStringsQueryUseCase. The
 * Fantasy result-queries view model receives that same qualifier.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceFantasyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceFantasyStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceFantasyAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
