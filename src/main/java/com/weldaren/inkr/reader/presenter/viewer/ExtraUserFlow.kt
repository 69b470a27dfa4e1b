/*
 * Maps a flow of payment-info results to a Boolean extra-user flag.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExtraUserFlow(
    private val source: Flow<DomainResult<PaymentUserInfo>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection re-collects the source through a mapping collector.
        source.collect(ExtraUserMapCollector(collector))
    }
}
