/*
 * Turns an untyped ICDResult into a resumed List<Any> for the coroutine awaiting it.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetIKObjectResultCallback(
    private val continuation: CancellableContinuation<List<Any>>
) : (ICDResult<Any, Exception>) -> Unit {

    override fun invoke(result: ICDResult<Any, Exception>) {
        // Once cancelled or resumed, the continuation stays inactive, and the result is ignored.
        if (continuation.isActive) {
            // The success data must be a List or null: only the List type is checked, not its
            // elements.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(result.successData() as List<Any>? ?: emptyList())
        }
    }
}
