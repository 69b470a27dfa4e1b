/*
 * Gives the latest-updates webtoon store browse search screen a view model that adds no members of
 * its own to SearchViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

/**
 * Only one dependency is injected: the AddSearchQueryUseCase bound under
 * LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase, which is handed on to the base class as a
 * named argument.
 */
class LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel @Inject constructor(
    @LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) :
    SearchViewModel(addSearchQueryUseCase = addSearchQueryUseCase)
