/*
 * Combines the per-chapter purchase flows. It emits only once every flow has produced a value,
 * then again on each later value. Each emission is the last error seen or whatever resultRef
 * already held.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class PurchaseChaptersCombined(
    private val flowArray: Array<Flow<DomainResult<Boolean>>>,
    private val resultRef: Ref.ObjectRef<DomainResult<Boolean>?>,
) : Flow<DomainResult<Boolean>?> {
    override suspend fun collect(collector: FlowCollector<DomainResult<Boolean>?>) {
        combine(*flowArray) {
            // Keeps the last failed purchase result, if any
            it.forEach { result ->
                if (result.status == DomainResult.Status.ERROR) {
                    // For results [SUCCESS, ERROR a, ERROR b] this ends holding b. resultRef is
                    // never reset here, so an error persists into later emissions.
                    resultRef.element = result
                }
            }
            resultRef.element
        }.collect(collector)
    }
}
