/*
 * Wires a qualifier-chosen add-query use case into SearchViewModel and inherits every behaviour
 * from it unchanged.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceRomanceAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Changing this qualifier changes which AddSearchQueryUseCase binding is injected, and it must
 * name a binding the dependency graph provides.
 */
class AudienceRomanceStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceRomanceAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
