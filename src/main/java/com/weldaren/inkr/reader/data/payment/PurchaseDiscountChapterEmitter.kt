/*
 * Emits the result of one discounted chapter purchase, made through
 * PaymentServiceManagerImpl.purchaseChapterWithDiscount, into the receiving flow collector.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DomainResult<Boolean>>.emitPurchaseDiscountChapter(
    impl: PaymentServiceManagerImpl,
    id: String,
) {
    emit(impl.purchaseChapterWithDiscount(id))
}
