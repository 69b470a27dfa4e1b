/*
 * Search view model that hands the base class the AddSearchQueryUseCase bound under the
 * AddCmsStringsQueryUseCase qualifier, so saved queries use that binding.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import com.weldaren.inkr.reader.app.AddCmsStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class CMSSearchViewModel @Inject constructor(
    @AddCmsStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
