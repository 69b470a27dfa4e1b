/*
 * Same logic as PurchaseChaptersCombined: combine waits for every flow's first value, then
 * re-emits on each change. Each emission is the last error found or resultRef's earlier content.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class PurchaseDiscountChaptersCombined(
    private val flowArray: Array<Flow<DomainResult<Boolean>>>,
    private val resultRef: Ref.ObjectRef<DomainResult<Boolean>?>,
) : Flow<DomainResult<Boolean>?> {
    override suspend fun collect(collector: FlowCollector<DomainResult<Boolean>?>) {
        combine(*flowArray) {
            // Keeps the last failed purchase result, if any
            it.forEach { result ->
                if (result.status == DomainResult.Status.ERROR) {
                    // With [ERROR a, SUCCESS, ERROR b], resultRef ends as b. Because it is shared
                    // and never cleared, a later all-success round still emits b.
                    resultRef.element = result
                }
            }
            resultRef.element
        }.collect(collector)
    }
}
