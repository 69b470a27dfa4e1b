/*
 * Gives the Action audience's store browse search screen a SearchViewModel built with the
 * add-query use case qualified by AudienceActionAddStoreBrowseStringsQueryUseCase. That is the
 * same qualifier the Action result-queries view model uses, and nothing else is added.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceActionAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceActionStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceActionAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
