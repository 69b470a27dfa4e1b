/*
 * Exposes an untyped source as payment-info results by collecting it through
 * UserPaymentInfoCollector each time this flow is collected, so every emitted result is a success.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPaymentInfoFlow(private val source: Flow<Any?>) : Flow<DomainResult<out PaymentUserInfo>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<out PaymentUserInfo>>) {
        source.collect(UserPaymentInfoCollector(collector))
    }
}
