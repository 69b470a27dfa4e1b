package com.weldaren.inkr.reader.presenter.main.update.search

import o.GetOpenIdTokenResultJsonUnmarshaller
import javax.inject.Inject
import o.onVisibilityChanged
import o.setAccountId

/**
 * Injected dependencies go straight to the base class; this class adds no behaviour of its own.
 */
class UpdateTitleQueriesViewModel @Inject constructor(
    searchQueriesRepository: setAccountId,
    addSearchQueryUseCase: GetOpenIdTokenResultJsonUnmarshaller
) : onVisibilityChanged(
    searchQueriesRepository,
    addSearchQueryUseCase
)
