package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.payment.INKRProductDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * Emits a product/discount/free segments triple for each cached PaymentUserInfo,
 * refreshing the current user info first when [forceReload] is set.
 */
internal suspend fun FlowCollector<Triple<INKRProductDetails?, Boolean, Int>>.collectSubscriptionProductDetails(
    manager: StoreTransactionManagerImpl,
    forceReload: Boolean,
) {
    // The reload runs before collection starts, so the first emission can use refreshed user info.
    if (forceReload) {
        // Refresh the current user info before collecting
        manager.paymentServiceManager.fetchCurrentUserInfo()
    }
    // mapLatest cancels an unfinished lookup when newer user info arrives.
    manager.paymentServiceManager.cachedCurrentUserInfo()
        .mapLatest { subscriptionProductDetailsFor(manager, it) }
        .also { emitAll(it) }
}
