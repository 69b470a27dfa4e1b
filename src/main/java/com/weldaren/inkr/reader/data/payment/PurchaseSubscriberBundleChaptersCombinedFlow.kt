/*
 * Combines the given purchase result flows and, on every combined update, stores any failed result
 * in the shared resultRef before emitting that reference's value downstream.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlin.jvm.internal.Ref

class PurchaseSubscriberBundleChaptersCombinedFlow(
    private val flowArray: Array<Flow<DomainResult<Boolean>>>,
    private val resultRef: Ref.ObjectRef<DomainResult<Boolean>>,
) : Flow<DomainResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<Boolean>>) {
        // Emits the last failed result seen, or the current stored result when none failed
        combineTransform(*flowArray) {
            for (item in it) {
                if (item.status == DomainResult.Status.ERROR) {
                    // The reference is supplied by the caller, so a stored error outlives this
                    // collection, and later updates with no errors emit it again.
                    resultRef.element = item
                }
            }
            emit(resultRef.element)
        }.collect(collector)
    }
}
