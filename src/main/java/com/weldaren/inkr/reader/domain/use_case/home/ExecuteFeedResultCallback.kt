/*
 * Hands the titles from a callback-style feed query back to the coroutine waiting for them.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ExecuteFeedResultCallback(
    private val continuation: CancellableContinuation<List<IKTitle>>
) : ((ICDResult<List<IKTitle>, ICDError>) -> Unit) {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // Stops a second callback or a cancelled wait from resuming, because resuming twice
        // throws.
        if (continuation.isActive) {
            // If there is no success data, this resumes with an empty list, and the ICDError is
            // discarded.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
