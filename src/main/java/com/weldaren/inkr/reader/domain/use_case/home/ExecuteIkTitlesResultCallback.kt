/*
 * Resumes a coroutine suspended on a title query with the titles the query delivers.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ExecuteIkTitlesResultCallback(
    private val continuation: CancellableContinuation<List<IKTitle>>
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // The continuation is inactive after cancellation or an earlier resume, so late callbacks
        // are ignored.
        if (continuation.isActive) {
            // When there is no success data, the caller gets an empty list and cannot tell a
            // failure from no titles.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
