/*
 * Hands one qualifier-chosen add-query use case to SearchViewModel, with every behaviour inherited
 * unchanged.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * The parameter's qualifier decides which AddSearchQueryUseCase binding is injected, and all
 * search handling stays in SearchViewModel.
 */
class LatestUpdatesMangaStoreBrowseSearchActivityViewModel @Inject constructor(
    @LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
