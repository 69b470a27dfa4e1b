/*
 * Connects a callback-based title id lookup to a suspending caller by resuming the given
 * continuation with the ids.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SectionTitlesTitleIdsCallback(
    private val continuation: CancellableContinuation<List<String>>
): (ICDResult<List<String>, ICDError>) -> Unit  {
    override fun invoke(it: ICDResult<List<String>, ICDError>) {
        // Only an active continuation is resumed, so a callback that arrives after cancellation or
        // after an earlier resume does nothing.
        if (continuation.isActive) {
            // An error result resumes with an empty list
            continuation.resume(it.successData() ?: emptyList())
        }
    }
}
