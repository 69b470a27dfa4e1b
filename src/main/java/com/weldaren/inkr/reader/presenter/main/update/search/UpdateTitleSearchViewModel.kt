package com.weldaren.inkr.reader.presenter.main.update.search

import o.GetOpenIdTokenResultJsonUnmarshaller
import o.VideoStartReason
import javax.inject.Inject

/**
 * Only forwards the injected use case to the base class.
 */
class UpdateTitleSearchViewModel @Inject constructor(addSearchQueryUseCase: GetOpenIdTokenResultJsonUnmarshaller) :
    VideoStartReason(addSearchQueryUseCase)
