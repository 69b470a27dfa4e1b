/*
 * Emits the result of one subscription chapter purchase, made through
 * PaymentServiceManagerImpl.purchaseChapterWithSubs, into the receiving flow collector.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DomainResult<Boolean>>.emitPurchaseSubscriberBundleChapter(
    impl: PaymentServiceManagerImpl,
    id: String
) {
    emit(impl.purchaseChapterWithSubs(id))
}
