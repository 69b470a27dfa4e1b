/*
 * Hilt injects the AddSearchQueryUseCase bound under the AddRecentlyReadStringsQueryUseCase
 * qualifier and passes it to SearchViewModel, which holds all the search behaviour.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import com.weldaren.inkr.reader.app.AddRecentlyReadStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class RecentlyReadTitlesSearchViewModel @Inject constructor(
    @AddRecentlyReadStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
): SearchViewModel(addSearchQueryUseCase)
