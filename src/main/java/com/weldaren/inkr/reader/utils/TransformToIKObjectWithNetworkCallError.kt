/*
 * Re-emits the exception of an error result onto a collector of any result type, after running the
 * optional fetch callback.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ICDResult<T, ICDError>>.emitErrorFrom(
    icdResult: ICDResult<*, ICDError>,
    onRemoteDidFetch: (() -> Unit)?,
) {
    onRemoteDidFetch?.invoke()
    // icdResult must be an ICDResult.Error or the cast throws; only its exception is carried over,
    // so T can differ.
    emit(ICDResult.Error((icdResult as ICDResult.Error).exception))
}
