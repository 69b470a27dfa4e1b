/*
 * Supplies the Horror audience's store browse search screen with a SearchViewModel built around
 * the add-query use case qualified by AudienceHorrorAddStoreBrowseStringsQueryUseCase, the
 * qualifier the Horror result-queries view model also takes.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceHorrorAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceHorrorStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceHorrorAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
