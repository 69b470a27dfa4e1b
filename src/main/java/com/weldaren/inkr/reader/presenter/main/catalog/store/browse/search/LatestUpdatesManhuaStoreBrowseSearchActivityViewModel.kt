/*
 * Supplies SearchViewModel with one qualifier-chosen add-query use case and adds no behaviour of
 * its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The qualifier tells the injector which AddSearchQueryUseCase binding to supply, so it must match
 * a binding in the dependency graph.
 */
class LatestUpdatesManhuaStoreBrowseSearchActivityViewModel @Inject constructor(
    @LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
