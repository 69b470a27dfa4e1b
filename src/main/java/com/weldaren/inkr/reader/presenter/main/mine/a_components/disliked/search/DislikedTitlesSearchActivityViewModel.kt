/*
 * Passes the add-query use case bound under the disliked-titles qualifier to the base search view
 * model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import com.weldaren.inkr.reader.app.AddDislikedStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

class DislikedTitlesSearchActivityViewModel @Inject constructor(
    @AddDislikedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchViewModel(
    addSearchQueryUseCase,
)
