/*
 * Recomputes the locked and rental flags of each chapter of one title. It uses the cached user's
 * purchases, the subscription state, a sale-removal flag and rental expiry dates. It returns
 * copies in input order, and chapters that match no rule come back unchanged. Only the first
 * matching branch of the when applies, so the order of the branches sets which rule wins.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import java.util.Date
import java.util.concurrent.TimeUnit

internal class CalculateChapterLockedStatusUseCaseImpl(
    private val userRepository: UserRepository,
) : CalculateChapterLockedStatusUseCase {

    /**
     * chapterRentData maps the last dash-separated part of a chapter id to its rental expiry; a
     * null map means no chapter counts as rented.
     */
    override suspend fun execute(
        titleId: String,
        chapterList: List<Chapter>,
        paymentUserInfo: PaymentUserInfo?,
        isRemovedFromSale: Boolean,
        chapterRentData: Map<String, Date>?
    ): List<Chapter> {
        val result = mutableListOf<Chapter>()
        // The purchase record comes only from the cached user; with no cached user or matching
        // title, the expired-free rule never fires.
        val purchasedTitleItem = userRepository.getInkrUserFromCache()
            .data?.purchasedTitles?.find { it.title?.id == titleId }
        // Example: a chapter bought free on subscription, after that subscription expires, stays
        // locked even when the title is removed from sale.
        chapterList.forEach { chapter ->
            when {
                // if purchased free on Sub, when sub is expired, remove free
                purchasedTitleItem?.purchasedChapters?.find { it.id?.id == chapter.id && it.purchasedType == PurchasedType.FREE } != null &&
                        paymentUserInfo?.subscriptionState == SubscriptionState.EXPIRED ->
                    result.add(chapter.copy(isPurchasedBySubs = false, isLocked = true))

                // Chapters already owned through coins or subscription stay readable after the
                // title leaves sale.
                isRemovedFromSale && (chapter.isPurchasedByCoin == true || chapter.isPurchasedBySubs == true) ->
                    result.add(
                        chapter.copy(isLocked = false)
                    )

                chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && !chapter.revenueStreams.contains(
                    RevenueStream.COIN
                ) -> {
                    if (paymentUserInfo?.isInkrExtraUser == true) {
                        result.add(
                            chapter.copy(isLocked = false)
                        )
                    } else {
                        // For an id like "abc-123" the key is "123"; an id without a dash is used
                        // whole.
                        val shortId = chapter.id.split("-").last()
                        val expiredDate = chapterRentData?.let { data -> data[shortId] }

                        // A rental gets one extra day past its expiry: an expiry at noon yesterday
                        // still unlocks until noon today.
                        if (expiredDate != null && expiredDate.time + TimeUnit.DAYS.toMillis(1) >= System.currentTimeMillis()) {
                            result.add(
                                chapter.copy(isLocked = false, isRent = true)
                            )
                        } else {
                            result.add(
                                chapter.copy(
                                    isLocked = true,
                                )
                            )
                        }
                    }
                }

                // A null isPurchasedByCoin also lands here, so such chapters pass unchanged before
                // the mixed and coin-only rules.
                chapter.isPurchasedByCoin != false -> result.add(chapter)

                chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && chapter.revenueStreams.contains(
                    RevenueStream.COIN
                ) -> {

                    // Here the chapter unlocks only when it was bought by subscription and the
                    // user is an Extra user; rentals are not checked.
                    if (chapter.allowSubscriberBundlePurchase == true) {
                        result.add(
                            chapter.copy(
                                isLocked = chapter.isPurchasedBySubs != true || paymentUserInfo == null || !paymentUserInfo.isInkrExtraUser,
                            )
                        )
                    } else {
                        // Otherwise the Extra-or-rental rule of subscription-only chapters
                        // applies.
                        if (paymentUserInfo?.isInkrExtraUser == true) {
                            result.add(
                                chapter.copy(isLocked = false)
                            )
                        } else {
                            val shortId = chapter.id.split("-").last()
                            val expiredDate = chapterRentData?.let { data -> data[shortId] }

                            if (expiredDate != null && expiredDate.time + TimeUnit.DAYS.toMillis(1) >= System.currentTimeMillis()) {
                                result.add(
                                    chapter.copy(isLocked = false, isRent = true)
                                )
                            } else {
                                result.add(
                                    chapter.copy(
                                        isLocked = true,
                                    )
                                )
                            }
                        }
                    }
                }

                // Coin-only chapters not bought with coins use the same subscription-and-Extra
                // unlock test.
                chapter.revenueStreams?.contains(RevenueStream.COIN) == true && chapter.revenueStreams.size == 1 ->
                    result.add(
                        chapter.copy(isLocked = chapter.isPurchasedBySubs != true || paymentUserInfo == null || !paymentUserInfo.isInkrExtraUser)
                    )

                else -> result.add(chapter)
            }
        }

        return result
    }
}
