/*
 * Emits a success holding an empty list, running the optional callback first so it fires before
 * downstream sees the result.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ICDResult<List<T>, ICDError>>.emitEmptySuccess(
    onRemoteDidFetch:(() -> Unit)?,
) {
    onRemoteDidFetch?.invoke()
    this.emit(ICDResult.Success(emptyList()))
}
