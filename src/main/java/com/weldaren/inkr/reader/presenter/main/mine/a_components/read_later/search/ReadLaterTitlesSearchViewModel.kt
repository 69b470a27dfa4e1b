/*
 * A search view model for Read Later titles. It only gives the base SearchViewModel the
 * query-saving use case bound under the AddReadLaterStringsQueryUseCase qualifier.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import com.weldaren.inkr.reader.app.AddReadLaterStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class ReadLaterTitlesSearchViewModel @Inject constructor(
    @AddReadLaterStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
