/*
 * Declares the store-side purchase contract: flows for verification status and available coin
 * packages, product detail loading, referral, gift code and introductory pass claims, ink trades,
 * rentals and pass extensions, subscription and coin purchases, and acknowledgement of incomplete
 * purchases. Most actions are suspend functions that report through a DomainResult or a Boolean.
 * The purchase methods take the activity as Any, so the interface names no Android activity type.
 * A shared flow exposes redeemed promotion subscription events as strings.
 */
package com.weldaren.inkr.reader.domain.payment

import com.weldaren.inkr.reader.domain.entities.ClaimGiftCodeResponse
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface StoreTransactionManager {
    val verificationStatus: Flow<DomainResult<Int>>
    /**
     * Emits one result that wraps a pair of regular coin options and special offers.
     */
    val userAvailableCoinPackages: Flow<DomainResult<Pair<List<CoinPurchaseOption>, List<SpecialOffer>>>>

    suspend fun fetchAndCacheProductDetails()

    suspend fun retryVerify()

    fun setupObserver()

    suspend fun claimReferralReward(itemId: String, referralCode: String, jwtResult: String): Boolean

    suspend fun isClaimedGiftCode(code: String): Boolean

    suspend fun claimGiftCode(code: String): ClaimGiftCodeResponse

    suspend fun getEligibleToClaimIntroductoryPassOffer(jwtResult: String): Boolean

    suspend fun claimIntroductoryPass(jwtResult: String): Boolean

    suspend fun restoreSubscriptionPurchase(): DomainResult<Boolean>

    /**
     * Each emission is a triple of the nullable subscription product details, a Boolean and an
     * Int; forceReload defaults to false.
     */
    fun getSubscriptionProductDetails(
        forceReload: Boolean = false
    ): Flow<Triple<INKRProductDetails?, Boolean, Int>>

    /**
     * Extends User Pass for 30 days with a certain amount ink
     */
    suspend fun extendPass30Days(inkPackage: InkPackage): DomainResult<Unit>

    /**
     * Rents a release.
     */
    suspend fun rentChapter(titleId: String, chapterId: String, rentInk: Int): DomainResult<Unit>

    suspend fun tradeInk(inkPackage: InkPackage): DomainResult<Unit>

    suspend fun purchaseChaptersForFree(chapterIds: List<String>): Boolean

    suspend fun redeemPromotionSubscription(sku: String): Boolean

    /**
     * When packageId is omitted, it defaults to the one-month Extra product id declared in the
     * companion object.
     */
    suspend fun purchaseMonthlySubscription(
        activity: Any,
        packageId: String = InkrExtraProductId
    ): DomainResult<Boolean>

    suspend fun purchaseCoinOption(activity: Any, productId: String): DomainResult<Boolean>

    suspend fun tryToAcknowledgeIncompletePurchases()

    suspend fun claimCloseViewerAdsReward(packageId: String): Boolean

    fun endConnection()

    companion object {
        // Also the prefix of every SpecialOfferType.offerId.
        const val InkrExtraProductId = "inkr_extra.month_1"
    }

    /**
     * Because the flow is mutable, any holder of this interface can emit String events into it as
     * well as collect them.
     */
    val redeemPromotionSubscriptionEvent: MutableSharedFlow<String>
}
