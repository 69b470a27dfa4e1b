/*
 * Hands the SearchViewModel base the AddSearchQueryUseCase bound under the
 * AddCatalogStringsQueryUseCase qualifier, which selects which binding the injector supplies.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel

import javax.inject.Inject

class CatalogSearchActivityViewModel @Inject constructor(
    @AddCatalogStringsQueryUseCase
    addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
