/*
 * Delivers recommended keywords from a callback into the suspended coroutine awaiting them.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecommendedKeywordsResultCallback(
    private val continuation: CancellableContinuation<List<IKKeyword>>
) : (ICDResult<List<IKKeyword>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKKeyword>, ICDError>) {
        // Guards against resuming after cancellation or a previous resume, which would throw.
        if (continuation.isActive) {
            // A missing result becomes an empty keyword list, so failures look like no keywords.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
