/*
 * Works out, for each given chapter of one title, whether it is locked, unlocked or readable
 * through a rental, and emits the results as a map keyed by chapter oid. The user's purchased
 * titles and the title's removed-from-sale flag are read once, when execute runs. The payment info
 * flow and the rent data flow are combined, so a new map is emitted whenever either one emits.
 * Each chapter's status comes from ordered rules in which the first match wins.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.RevenueType
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.utils.observeLocalObjects
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CalculateChapterLockedStatusUseCaseImpl(
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
    private val paymentServiceManager: PaymentServiceManager
) : CalculateChapterLockedStatusUseCase {

    override suspend fun execute(
        titleId: String,
        ikChaptersList: List<IKChapter>
    ): Flow<Map<String, ChapterLockedStatus>> {
        // Null when the cached user is missing or has not purchased this title, so the
        // free-purchase rule below never matches.
        val purchaseTitle =
            userRepository.getInkrUserFromCache().data?.purchasedTitles?.find { it.title?.id == titleId }
        // Only the first local emission is read; if none arrives, it is not an ICDResult, or no
        // title comes back, the title counts as still on sale.
        val titleRemovedFromSale =
            ((icdClient.observeLocalObjects<IKTitle>(listOf(titleId)).firstOrNull() as? ICDResult<*, *>)?.successData() as? List<IKTitle>)?.firstOrNull()?.isRemovedFromSale
                ?: false
        val currentUserInfo = paymentServiceManager.cachedCurrentUserInfo()
        return combine(currentUserInfo, userRepository.getRentChapterData().map {
            it.data?.data
        }){ payInfo, rentInfo ->
            val titleRentData = rentInfo?.get(titleId.split("-").last())
            ikChaptersList.associate { chapter ->
                val result = when {
                    // A chapter held as a FREE purchase locks once the subscription has expired,
                    // overriding every later rule.
                    purchaseTitle?.purchasedChapters?.any {
                        it.id?.id == chapter.oid && it.purchasedType == PurchasedType.FREE
                    } == true && payInfo?.subscriptionState == SubscriptionState.EXPIRED -> {
                        ChapterLockedStatus.LOCKED
                    }
                    else -> {
                        val revenueType = chapter.revenueType
                        val rentDate = titleRentData?.get(chapter.oid.split("-").last())
                        // A rented chapter stays readable for one day after the rent date
                        val isRented =
                            if (rentDate != null) {
                                // Adds 86,400,000 ms and compares inclusively, so a chapter rented
                                // at 10:00 stays RENT through 10:00 the next day.
                                val dayAfterPublish = rentDate.time + 1000 * 60 * 60 * 24
                                val today = Date(System.currentTimeMillis())
                                dayAfterPublish >= today.time
                            } else false
                        val rentLockedStatus =
                            if (isRented) ChapterLockedStatus.RENT else ChapterLockedStatus.LOCKED
                        when {
                            // On a title removed from sale, a chapter already bought by coin or
                            // subscription stays unlocked whatever its revenue type.
                            titleRemovedFromSale && (chapter.isPurchasedByCoin == true || chapter.isPurchasedBySub == true) -> {
                                ChapterLockedStatus.UNLOCKED
                            }
                            // Extra users unlock subscription-only chapters; other users get RENT
                            // or LOCKED from the rent check.
                            revenueType == RevenueType.SUBSCRIPTION_ONLY.value -> {
                                if (payInfo?.isInkrExtraUser == true) ChapterLockedStatus.UNLOCKED
                                else rentLockedStatus
                            }
                            // Only an explicit false enters here; a chapter with isPurchasedByCoin
                            // true or null reaches the last branch and unlocks.
                            chapter.isPurchasedByCoin == false -> {
                                when {
                                    revenueType == RevenueType.MIXED.value -> {
                                        // When subscriber bundle purchase is allowed, a rental
                                        // does not count: the chapter needs a subscription
                                        // purchase and an Extra user.
                                        if (chapter.allowSubscriberBundlePurchaseToReadFree == true) {
                                            if (chapter.isPurchasedBySub == true && payInfo?.isInkrExtraUser == true)
                                                ChapterLockedStatus.UNLOCKED
                                            else ChapterLockedStatus.LOCKED
                                        } else {
                                            if (payInfo?.isInkrExtraUser == true) ChapterLockedStatus.UNLOCKED
                                            else rentLockedStatus
                                        }
                                    }
                                    revenueType == RevenueType.COIN_ONLY.value -> {
                                        if (chapter.isPurchasedBySub == true && payInfo?.isInkrExtraUser == true)
                                            ChapterLockedStatus.UNLOCKED
                                        else ChapterLockedStatus.LOCKED
                                    }
                                    // Any revenue type not matched above unlocks.
                                    revenueType != RevenueType.COIN_ONLY.value && revenueType != RevenueType.SUBSCRIPTION_ONLY.value -> {
                                        ChapterLockedStatus.UNLOCKED
                                    }
                                    else -> {
                                        ChapterLockedStatus.LOCKED
                                    }
                                }
                            }
                            else -> {
                                ChapterLockedStatus.UNLOCKED
                            }
                        }
                    }
                }
                // If oids repeat, associate keeps the status of the last such chapter.
                chapter.oid to result
            }
        }
    }
}
