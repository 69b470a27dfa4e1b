/*
 * Provides the search view model for liked titles. It hands SearchViewModel the
 * AddSearchQueryUseCase bound by the AddLikedStringsQueryUseCase qualifier and adds no behavior of
 * its own.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import com.weldaren.inkr.reader.app.AddLikedStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class LikedTitlesSearchViewModel @Inject constructor(
    @AddLikedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchViewModel(addSearchQueryUseCase)
