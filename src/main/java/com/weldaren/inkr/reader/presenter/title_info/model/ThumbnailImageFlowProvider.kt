/*
 * Contract for a source that emits thumbnail images as a flow of ICDResult values, typed by an
 * IKImage list and an ICDError.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import kotlinx.coroutines.flow.Flow

interface ThumbnailImageFlowProvider {

    fun produceThumbnailImageFlow(): Flow<ICDResult<List<IKImage>, ICDError>>
}
