package com.weldaren.inkr.reader.presenter.main.update.search

import o.GetOpenIdTokenResultJsonUnmarshaller
import o.VideoStartReason
import o.doBestEffortWrite

/**
 * Only forwards the injected use case to the base class.
 */
class UpdateTitleSearchViewModel @doBestEffortWrite constructor(addSearchQueryUseCase: GetOpenIdTokenResultJsonUnmarshaller) :
    VideoStartReason(addSearchQueryUseCase)
