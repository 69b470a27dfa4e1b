/*
 * Checks store purchase updates against the stored list of incomplete product ids. It verifies the
 * receipts of matching purchases and consumes them when needed, then reports each outcome on
 * manager.verificationFlow. Each purchase leads to exactly one emission, but only while the
 * incomplete list is non-empty. A product id leaves the list only after a verified receipt, and
 * for consumable ids only after a successful consume.
 */
package com.weldaren.inkr.reader.data.payment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Verify unacknowledged purchases that are still recorded as incomplete,
 * consume them where needed and emit each outcome to the verification flow.
 */
internal suspend fun reconcileIncompletePurchases(
    manager: StoreTransactionManagerImpl,
    purchases: List<Purchase>,
    billingResult: BillingResult,
) {
    // If the incomplete list is empty, the function returns without emitting anything, even for
    // purchases that failed.
    manager.getIncompletePurchases().takeIf { it.isNotEmpty() }?.also { incompletePurchases ->
        // Listening only to purchases that are incomplete
        purchases.forEach { purchase ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Pending and already acknowledged purchases skip verification and emit the batch
                // response code, which is OK on this branch.
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                    !purchase.isAcknowledged
                ) {
                    // Only the first product id is checked, so a purchase that covers several
                    // products is matched on that id alone.
                    val productId = purchase.products.firstOrNull()
                    if (incompletePurchases.contains(productId)) {
                        val verificationResult =
                            manager.verifyReceipt(purchase.purchaseToken, productId)
                        // Every verified receipt is consumed unless its id is
                        // "inkr_extra.month_1". That id goes to the else branch and is never
                        // consumed here.
                        if (verificationResult.data == BillingClient.BillingResponseCode.OK &&
                            productId != "inkr_extra.month_1"
                        ) {
                            try {
                                val result = manager.billingClient.consumePurchase(
                                    ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                )
                                val responseCode = result.billingResult.responseCode
                                // A consume that does not return OK leaves the id in the
                                // incomplete list for a later pass. The emitted success then
                                // carries that non-OK code.
                                if (responseCode == BillingClient.BillingResponseCode.OK) {
                                    manager.removeIncompletePurchase(productId)
                                }
                                manager.verificationFlow.emit(
                                    DomainResult.success(responseCode),
                                )
                            } catch (e: Throwable) {
                                // Any failure during the consume is reported as an error with
                                // DEVELOPER_ERROR, and the id stays in the incomplete list.
                                manager.verificationFlow.emit(
                                    DomainResult.error(
                                        Exception("Something's went wrong"),
                                        BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                                    ),
                                )
                            }
                        } else {
                            // For the unconsumed id, an OK verification clears it from the list. A
                            // failed verification keeps it and forwards the verification result
                            // unchanged.
                            if (verificationResult.data == BillingClient.BillingResponseCode.OK) {
                                // Consider receipt done
                                manager.removeIncompletePurchase(productId)
                            }
                            manager.verificationFlow.emit(verificationResult)
                        }
                    } else {
                        // So that the purchase which is already completed is not impacted
                        manager.verificationFlow.emit(
                            DomainResult.success(BillingClient.BillingResponseCode.OK),
                        )
                    }
                } else {
                    // So that the purchase which is already completed is not impacted
                    manager.verificationFlow.emit(
                        DomainResult.success(billingResult.responseCode),
                    )
                }
            } else {
                // So that the other purchase would not be impacted
                manager.verificationFlow.emit(DomainResult.success(billingResult.responseCode))
            }
        }
    }
}
