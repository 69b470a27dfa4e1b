/*
 * Supplies the Mature store browse search screen with a view model that is just SearchViewModel
 * set up with one injected use case.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.MatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Requests the use case under MatureAddStoreBrowseStringsQueryUseCase, the same annotation that
 * MatureStoreBrowseResultQueriesFragmentViewModel requests.
 */
class MatureStoreBrowseSearchActivityViewModel @Inject constructor(
    @MatureAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) :
    SearchViewModel(addSearchQueryUseCase = addSearchQueryUseCase)
