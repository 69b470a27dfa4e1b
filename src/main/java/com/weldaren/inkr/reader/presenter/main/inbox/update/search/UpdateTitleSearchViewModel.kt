/*
 * Generic search view model for update titles, given the AddSearchQueryUseCase that Hilt supplies
 * under the AddUpdateStringsQueryUseCase annotation.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import com.weldaren.inkr.reader.app.AddUpdateStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

class UpdateTitleSearchViewModel @Inject constructor(
    @AddUpdateStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
) : SearchViewModel(addSearchQueryUseCase)
