/*
 * Converts a callback delivering prominent banner titles into a resumed coroutine result.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProminentBannerTitleResultCallback(
    private val continuation: CancellableContinuation<List<IKTitle>>
) : (ICDResult<List<IKTitle>, ICDError>) -> Unit {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>) {
        // Skips the resume if the coroutine was cancelled or already resumed, because a double
        // resume throws.
        if (continuation.isActive) {
            // A result without success data resumes with an empty list.
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
