/*
 * Resumes a suspended caller with the untyped success data of an object query, read as a list.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetIKObjectTitlesResultCallback(
    private val continuation: CancellableContinuation<List<Any>>
) : (ICDResult<Any, Exception>) -> Unit {
    override fun invoke(it: ICDResult<Any, Exception>) {
        // Ignores results that arrive after cancellation or after an earlier resume.
        if (continuation.isActive) {
            // The cast assumes a List or null: a non-list value throws here, and null becomes an
            // empty list.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(it.successData() as List<Any>? ?: emptyList())
        }
    }
}
