/*
 * Creates the GL store browse search screen's SearchViewModel with the add-query use case bound to
 * AudienceGLAddStoreBrowseStringsQueryUseCase. The GL result-queries view model is given this same
 * qualifier.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import com.weldaren.inkr.reader.app.AudienceGLAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel
import javax.inject.Inject

class AudienceGLStoreBrowseSearchActivityViewModel @Inject constructor(
    @AudienceGLAddStoreBrowseStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase
) : SearchViewModel(addSearchQueryUseCase)
