/*
 * Forwards each payment-info result downstream as a Boolean extra-user flag.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal class ExtraUserMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<DomainResult<PaymentUserInfo>> {

    override suspend fun emit(value: DomainResult<PaymentUserInfo>) {
        // A result with null data emits false, so downstream gets one value for each upstream
        // result.
        collector.emit(value.data?.isInkrExtraUser ?: false)
    }
}
