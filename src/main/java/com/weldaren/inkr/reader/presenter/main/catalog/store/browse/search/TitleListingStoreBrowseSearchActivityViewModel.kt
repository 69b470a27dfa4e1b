package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.TitleListingAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Search Activity, title listing
 */
class TitleListingStoreBrowseSearchActivityViewModel @Inject constructor(
    @TitleListingAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
