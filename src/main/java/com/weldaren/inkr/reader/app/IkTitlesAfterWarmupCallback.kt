/*
 * Turns a callback-style ICD title query into a suspended coroutine. When the query calls it back
 * with a result, it resumes the stored continuation with that result's success data.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation

internal class IkTitlesAfterWarmupCallback(
    private val continuation: CancellableContinuation<List<IKTitle>?>,
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // Skips the resume if the continuation is already cancelled or resumed, because resuming
        // it a second time would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resumeWith(
                Result.success(
                    it.successData()
                ),
            )
        }
    }
}
