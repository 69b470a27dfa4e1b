// Stand-in for Google Play Billing's Kotlin calls (com.android.billingclient:billing-ktx 7): they answer off the
// main thread.
package com.android.billingclient.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    withContext(Dispatchers.IO) { productDetails(params) }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    withContext(Dispatchers.IO) { queryPurchases(params.getProductType()) }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    withContext(Dispatchers.IO) { consume(params) }
