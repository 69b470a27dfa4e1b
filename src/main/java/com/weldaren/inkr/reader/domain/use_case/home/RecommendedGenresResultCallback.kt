/*
 * Resumes a coroutine waiting for recommended genres with the list the query returns.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecommendedGenresResultCallback(
    private val continuation: CancellableContinuation<List<IKGenre>>
) : (ICDResult<List<IKGenre>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKGenre>, ICDError>) {
        // A cancelled or already resumed continuation is left alone, so repeated callbacks do no
        // harm.
        if (continuation.isActive) {
            // No success data means an empty list, and the ICDError is not passed on.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
