/*
 * Specialises the shared SearchViewModel for update-title search. The AddUpdateStringsQueryUseCase
 * qualifier selects the AddSearchQueryUseCase that Hilt injects and passes to the base class.
 */
package com.weldaren.inkr.reader.presenter.main.update.search

import com.weldaren.inkr.reader.app.AddUpdateStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class UpdateTitleSearchViewModel @Inject constructor(@AddUpdateStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase) :
    SearchViewModel(addSearchQueryUseCase)
