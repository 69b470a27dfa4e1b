/*
 * Turns the manager's collector-based coin package emission into an extension on the calling
 * collector.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Emits the coin packages available to [currentUserInfo].
 */
internal suspend fun FlowCollector<Any?>.emitUserAvailableCoinPackages(
    manager: StoreTransactionManagerImpl,
    currentUserInfo: PaymentUserInfo,
) {
    // Values reach this collector in the same order the manager emits them.
    flow<Any?> { manager.emitUserAvailableCoinPackages(this, currentUserInfo) }
        .also { emitAll(it) }
}
