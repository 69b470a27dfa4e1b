/*
 * Resumes the suspended caller with the first result only; the isActive check turns later results,
 * or ones arriving after cancellation, into no-ops.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class GetPreferredLocalIKObjectsResumer(
    private val continuation: CancellableContinuation<ICDResult<*, *>>,
) : (ICDResult<*, *>) -> Unit {
    override fun invoke(result: ICDResult<*, *>) {
        if (continuation.isActive) continuation.resume(result)
    }
}
