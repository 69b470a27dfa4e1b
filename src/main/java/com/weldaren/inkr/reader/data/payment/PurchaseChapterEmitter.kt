/*
 * Flow body that calls impl.purchaseChapter for one chapter id and emits its single result. Every
 * new collection makes another purchase call.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

private class PurchaseChapterEmitter(
    private val impl: PaymentServiceManagerImpl,
    private val id: String,
) : suspend (FlowCollector<DomainResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DomainResult<Boolean>>) {
        collector.emit(impl.purchaseChapter(id))
    }
}
