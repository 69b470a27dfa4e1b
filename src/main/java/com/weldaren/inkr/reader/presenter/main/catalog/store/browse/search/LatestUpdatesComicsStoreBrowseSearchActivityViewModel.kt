/*
 * Wires a qualifier-chosen add-query use case into SearchViewModel and takes everything else from
 * that base class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Changing this qualifier changes the injected AddSearchQueryUseCase binding, and it must name a
 * binding that the dependency graph provides.
 */
class LatestUpdatesComicsStoreBrowseSearchActivityViewModel @Inject constructor(
    @LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
