/*
 * Bridges a callback-style title query into a suspended coroutine. When invoked with a result, it
 * resumes the held continuation with the successful titles, or with an empty list when there is no
 * success data.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class IkTitlesResultCallback(
    private val continuation: CancellableContinuation<List<IKTitle>>
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(result: ICDResult<List<IKTitle>, ICDError>) {
        // Resuming is skipped once the continuation is cancelled or completed, so a late or
        // repeated callback does not resume it a second time.
        if (continuation.isActive) {
            continuation.resume(result.successData().orEmpty())
        }
    }
}
