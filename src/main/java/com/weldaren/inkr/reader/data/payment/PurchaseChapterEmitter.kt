package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

private class PurchaseChapterEmitter(
    private val impl: PaymentServiceManagerImpl,
    private val id: String,
) : suspend (FlowCollector<DomainResult<Boolean>>) -> Unit {
    /**
     * Emits exactly one value: the result of purchasing this chapter.
     */
    override suspend fun invoke(p1: FlowCollector<DomainResult<Boolean>>) {
        p1.emit(impl.purchaseChapter(id))
    }
}
