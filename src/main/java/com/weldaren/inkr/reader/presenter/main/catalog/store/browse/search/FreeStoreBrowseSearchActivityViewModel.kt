/*
 * Supplies SearchViewModel with one qualifier-chosen add-query use case and declares nothing
 * beyond that.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.FreeAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Editing this qualifier swaps the injected AddSearchQueryUseCase binding, and it must match one
 * that the dependency graph provides.
 */
class FreeStoreBrowseSearchActivityViewModel @Inject constructor(
    @FreeAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
