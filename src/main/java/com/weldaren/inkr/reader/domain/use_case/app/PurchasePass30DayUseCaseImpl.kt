/*
 * Grants a 30-day pass to a logged-in user who holds neither the pass nor the extra plan. It reads
 * the first login and payment-info emissions, fetches the pass package, and asks the store manager
 * to extend the pass. It refreshes the current user info only when that extension reports success.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

class PurchasePass30DayUseCaseImpl(
    private val userRepository: UserRepository,
    private val contentfulDataRepository: ContentfulDataRepository,
    private val storeTransactionManager: StoreTransactionManager,
    private val paymentServiceManager: PaymentServiceManager,
) : PurchasePass30DayUseCase {

    override suspend fun execute() {
        val paymentInfo = userRepository.getUserPaymentInfo().firstOrNull()?.data
        val isLoggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: false
        val isPassUser = paymentInfo?.isInkrPassUser ?: false
        val isExtraUser = paymentInfo?.isInkrExtraUser ?: false
        // A missing login value counts as logged out, so the purchase is skipped. Missing payment
        // info counts as holding neither plan, so it does not block the purchase.
        if (isLoggedIn && !isPassUser && !isExtraUser) {
            val packages = contentfulDataRepository.fetchPass30InkPackage()
            // If no package data comes back, the call ends without a purchase.
            val inkPackage=  packages.data ?: return
            val purchasedResult = storeTransactionManager.extendPass30Days(inkPackage)
            // Any non-success status ends the call quietly, with no retry.
            if (purchasedResult.status == DomainResult.Status.SUCCESS) {
                paymentServiceManager.fetchCurrentUserInfo()
            }
        }
    }
}
