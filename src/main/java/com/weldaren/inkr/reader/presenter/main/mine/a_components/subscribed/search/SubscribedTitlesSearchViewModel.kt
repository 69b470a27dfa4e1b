/*
 * Binds the generic search view model to the use case qualified for subscribed-title queries,
 * adding no behaviour of its own.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import com.weldaren.inkr.reader.app.AddSubscribedStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class SubscribedTitlesSearchViewModel @Inject constructor(
    @AddSubscribedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(
    addSearchQueryUseCase
)
