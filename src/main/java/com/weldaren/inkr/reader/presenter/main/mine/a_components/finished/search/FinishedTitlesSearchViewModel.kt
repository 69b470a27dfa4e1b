package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import com.weldaren.inkr.reader.domain.usecases.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.base.BaseSearchViewModel
import javax.inject.Inject

/**
 * Adds nothing; it only injects AddSearchQueryUseCase into BaseSearchViewModel.
 */
class FinishedTitlesSearchViewModel @Inject constructor(
    addSearchQueryUseCase: AddSearchQueryUseCase
) : BaseSearchViewModel(addSearchQueryUseCase)
