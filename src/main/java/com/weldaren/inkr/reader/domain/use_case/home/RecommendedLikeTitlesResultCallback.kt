/*
 * Resumes the coroutine awaiting recommended titles with the titles from the query callback.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecommendedLikeTitlesResultCallback(
    private val continuation: CancellableContinuation<List<IKTitle>>
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // Once cancelled or resumed, the continuation is inactive, and this callback does nothing.
        if (continuation.isActive) {
            // Null success data resumes with an empty list, and the error is dropped.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
