/*
 * Passes one qualifier-chosen add-query use case to SearchViewModel and takes every behaviour from
 * that base class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.ExploreAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The qualifier picks the AddSearchQueryUseCase binding to inject, and a qualifier with no
 * matching binding leaves the dependency unresolved.
 */
class ExploreStoreBrowseSearchActivityViewModel @Inject constructor(
    @ExploreAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
