package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import com.weldaren.inkr.reader.app.AddFinishedStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

/**
 * Adds nothing; it only injects AddSearchQueryUseCase into SearchViewModel.
 */
class FinishedTitlesSearchViewModel @Inject constructor(
    @AddFinishedStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
