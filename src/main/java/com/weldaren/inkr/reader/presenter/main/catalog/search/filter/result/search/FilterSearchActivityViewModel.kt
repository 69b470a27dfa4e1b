/*
 * Search view model for the filter screen, which hands the base class the AddSearchQueryUseCase
 * chosen by the AddFilterTitleStringsQueryUseCase qualifier.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import com.weldaren.inkr.reader.app.AddFilterTitleStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

class FilterSearchActivityViewModel @Inject constructor(
    @AddFilterTitleStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
