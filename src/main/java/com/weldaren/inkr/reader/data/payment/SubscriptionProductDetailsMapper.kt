package com.weldaren.inkr.reader.data.payment

import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.domain.payment.INKRProductDetails
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.SubscriptionState

/**
 * Map the first store subscription product to [INKRProductDetails], together with
 * whether discount info is shown and the number of free segments.
 *
 * The product details are `null` in case no store products discovered.
 */
internal suspend fun subscriptionProductDetailsFor(
    manager: StoreTransactionManagerImpl,
    currentUserInfo: PaymentUserInfo?,
): Triple<INKRProductDetails?, Boolean, Int> {
    val userId = manager.userRepository.getUserId()
    // Subscribers flagged in the user document get 80 free segments, everyone else 16
    val maxFreeSegments = if (!userId.isNullOrEmpty()) {
        try {
            val documentSnapshot = manager.firestore
                .collection("Users")
                .document(userId)
                .get()
                .await()
            // Only a stored Boolean true counts; a missing document, null data or a non-Boolean
            // value count as false.
            val isMrSubscriber = (documentSnapshot != null &&
                    documentSnapshot.exists() &&
                    documentSnapshot.data != null &&
                    documentSnapshot.data?.get("isMrSubscriber") is Boolean &&
                    documentSnapshot.data?.get("isMrSubscriber") as Boolean)
            if (isMrSubscriber) {
                80
            } else {
                16
            }
        } catch (e: Exception) {
            // Any Firestore failure falls back to the non-subscriber count.
            16
        }
    } else {
        16
    }
    // Discount info is shown when user info or its state is unknown, or the user is not
    // subscribed.
    val showDiscountInfo = currentUserInfo?.subscriptionState
        ?.let { subscriptionState ->
            subscriptionState == SubscriptionState.NON_SUBSCRIBED
        } ?: true
    // Only the first loaded product is used; with none, details are null but the flag and segment
    // count still come through.
    return manager.productDetails.firstOrNull()
        ?.let { it to manager.storeProductDetailToInkrProductDetail(it) }
        ?.let { Triple(it.second, showDiscountInfo, maxFreeSegments) }
        ?: Triple(null, showDiscountInfo, maxFreeSegments)
}
