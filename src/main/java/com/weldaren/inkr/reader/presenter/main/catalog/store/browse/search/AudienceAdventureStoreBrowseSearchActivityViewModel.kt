/*
 * Provides the Adventure audience's store browse search screen with a SearchViewModel. Its only
 * customization is the injected add-query use case, chosen by the
 * AudienceAdventureAddStoreBrowseStringsQueryUseCase qualifier that the Adventure result-queries
 * view model also uses.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceAdventureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceAdventureStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceAdventureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
