/*
 * Wraps each incoming value in a successful DomainResult for the downstream collector.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

class UserPaymentInfoCollector<T>(
    private val collector: FlowCollector<DomainResult<out PaymentUserInfo>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be PaymentUserInfo instances; a null or any other type makes this cast
        // throw.
        collector.emit(DomainResult.success(value as PaymentUserInfo))
    }
}
