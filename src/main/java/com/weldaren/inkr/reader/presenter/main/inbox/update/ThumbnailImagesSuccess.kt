package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

/**
 * Reduces a query result of image ids to the list returned by successData, which may be null.
 */
internal val ThumbnailImagesSuccess: (ICDResult<List<String>, ICDError>) -> List<String>? = { result -> result.successData() }
