/*
 * Search activity's view model, which only forwards the qualifier-selected add-query use case to
 * the shared base.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import com.weldaren.inkr.reader.app.AddDownloadedStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

/**
 * Uses the same qualifier as the recent-search view model, so both request one add-query use case
 * binding.
 */
class DownloadedTitlesSearchActivityViewModel @Inject constructor(
    @AddDownloadedStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) :
    SearchViewModel(addSearchQueryUseCase)
