/*
 * Fetches and caches product details, then acknowledges any incomplete purchases.
 */
package com.weldaren.inkr.reader.data.payment

internal suspend fun StoreTransactionManagerImpl.setupBillingAfterConnect() {
    fetchAndCacheProductDetails()
    tryToAcknowledgeIncompletePurchases()
}
