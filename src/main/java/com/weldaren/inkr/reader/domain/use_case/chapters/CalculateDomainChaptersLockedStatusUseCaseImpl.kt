/*
 * Decides for each title's chapters whether each chapter is locked, changing the chapter objects
 * in place. It reads the cached user's purchased titles and fetches the titles to learn which are
 * removed from sale. It then combines these with the subscription state and rental dates passed
 * in. Each chapter goes through ordered checks: expired free grants, removed-from-sale purchases,
 * subscription-only chapters, then coin chapters not bought with coins; the first check that
 * returns decides. The result keeps the input key order and holds the same chapter lists.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import java.util.Date

class CalculateDomainChaptersLockedStatusUseCaseImpl(
    private val userRepository: UserRepository,
    private val titlesRepository: TitlesRepository,
) : CalculateDomainChaptersLockedStatusUseCase {

    override suspend fun execute(
        mapTitleWithChapters: Map<String, List<DomainChapter>>,
        userPaymentInfo: PaymentUserInfo?,
        userRentingInfo: Map<String, Map<String, Date>>?,
    ): Map<String, List<DomainChapter>> {
        val rentingInfo = userRentingInfo

        val userData = userRepository.getInkrUserFromCache().data

        val mapExclusiveTitle: Map<String, Boolean> = run {
            val data = titlesRepository.getTitles(
                mapTitleWithChapters.keys.toList(),
                listOf(TitleRequestField.Essential, TitleRequestField.IsRemovedFromSale)
            ).firstSuccessOrError().data
            if (data != null) {
                val mapExclusiveTitles = hashMapOf<String, Boolean>()
                data.forEach {
                    // A null flag is stored as false.
                    mapExclusiveTitles[it.id] = it.isRemovedFromSale ?: false
                }
                mapExclusiveTitles
            } else {
                emptyMap()
            }
        }

        val newMapChapters = mapTitleWithChapters.mapValuesTo(LinkedHashMap()) { (titleId, chapters) ->
            val purchasedTitle = userData?.purchasedTitles?.firstOrNull { it.title?.id == titleId }
            // Rentals are looked up by the last dash-separated part of the title id, e.g.
            // "a-b-123" looks up "123".
            val rentingInfoByTitle = rentingInfo?.get(titleId.split("-").lastOrNull())
            chapters.forEach { chapter ->

                // Chapters granted for free lock again once the subscription has expired
                if (purchasedTitle?.purchasedChapters?.any { it.id?.id == chapter.id && it.purchasedType == PurchasedType.FREE } == true
                    && userPaymentInfo?.subscriptionState == SubscriptionState.EXPIRED
                ) {
                    // Clearing the coin flag and returning here means no later check can unlock a
                    // free-granted chapter while the subscription is expired, even on a
                    // removed-from-sale title.
                    chapter.isLocked = true
                    chapter.isPurchasedByCoin = false
                    return@forEach
                }

                val revenueStreams = chapter.revenueStreams
                // On removed-from-sale titles, a chapter bought with coins or by subscription is
                // unlocked. Any other chapter there falls through to the revenue-stream checks.
                if (mapExclusiveTitle[titleId] == true) {
                    if (chapter.isPurchasedByCoin == true || chapter.isPurchasedBySubs == true) {
                        chapter.isLocked = false
                        return@forEach
                    }
                }

                // Subscription-only chapters are unlocked for extra users; anyone else needs a
                // current rental.
                if (revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true
                    && !revenueStreams.contains(RevenueStream.COIN)
                ) {
                    if (userPaymentInfo?.isInkrExtraUser == true) {
                        chapter.isLocked = false
                    } else {
                        // Chapter rentals are keyed by the last dash-separated part of the chapter
                        // id.
                        val chapterId = chapter.id.split("-").last()
                        // A rental counts while its date plus 86,400,000 ms (24 hours) is not
                        // before now. For example, a chapter rented at 10:00 stays unlocked until
                        // 10:00 the next day. A missing title or chapter entry counts as not
                        // renting.
                        val isUserRentingChapter = rentingInfoByTitle?.get(chapterId)
                            ?.let { it.time + 24 * 60 * 60 * 1000 >= System.currentTimeMillis() }
                            ?: false
                        if (isUserRentingChapter) {
                            chapter.isLocked = false
                            chapter.isRenting = true
                        } else {
                            chapter.isLocked = true
                        }
                    }
                    return@forEach
                }

                // Only an explicit false goes further. A null coin flag, or a coin-bought chapter,
                // keeps the lock state it arrived with.
                if (chapter.isPurchasedByCoin == false) {
                    if (revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true
                        && revenueStreams.contains(RevenueStream.COIN)
                    ) {
                        // With bundle purchase allowed, the chapter unlocks only when it was
                        // bought by subscription and the user is an extra user. Otherwise the
                        // subscription-only rule of extra user or current rental applies.
                        if (chapter.allowSubscriberBundlePurchase == true) {
                            chapter.isLocked =
                                !(chapter.isPurchasedBySubs == true && userPaymentInfo?.isInkrExtraUser == true)
                        } else {
                            if (userPaymentInfo?.isInkrExtraUser == true) {
                                chapter.isLocked = false
                            } else {
                                val chapterId = chapter.id.split("-").last()
                                val isUserRentingChapter = rentingInfoByTitle?.get(chapterId)
                                    ?.let { it.time + 24 * 60 * 60 * 1000 >= System.currentTimeMillis() }
                                    ?: false
                                if (isUserRentingChapter) {
                                    chapter.isLocked = false
                                    chapter.isRenting = true
                                } else {
                                    chapter.isLocked = true
                                }
                            }
                        }
                    } else if (revenueStreams?.contains(RevenueStream.COIN) == true
                        && revenueStreams.size == 1
                    ) {
                        // A chapter whose only revenue stream is coin gets the same unlock rule.
                        // Other stream mixes are left unchanged.
                        chapter.isLocked =
                            !(chapter.isPurchasedBySubs == true && userPaymentInfo?.isInkrExtraUser == true)
                    }
                }
            }

            // The same list instance is returned, now holding the updated chapters.
            return@mapValuesTo chapters
        }

        return newMapChapters
    }

}
