/*
 * Works the same way as the after-warmup callback: when the query calls it back, it resumes the
 * suspended continuation with the success data, at most once.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation

internal class IkTitlesBeforeWarmupCallback(
    private val continuation: CancellableContinuation<List<IKTitle>?>,
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // Checks that the continuation is still active, because resuming a cancelled or
        // already-resumed continuation is either dropped or throws.
        if (continuation.isActive) {
            continuation.resumeWith(
                Result.success(
                    it.successData()
                ),
            )
        }
    }
}
