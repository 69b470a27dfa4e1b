/*
 * Groups per-title counts, coin prices, subscription timing and optional monetization settings
 * into one immutable value. Payment info, monetization type and both scheduled configs may be
 * null.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo

/**
 * As a data class, two instances with the same figures compare equal, and copy can change single
 * fields.
 */
data class IEPerksData(
    val monetizationType: MonetizationType?,
    val paymentUserInfo: PaymentUserInfo?,
    val numOfChapters: Int,
    val numOfSubChapters: Int,
    val numOfCoinChapters: Int,
    val numOfChapterPurchasedBySub: Int,
    val numOfLockedChapter: Int,
    val numOfSubLockedChapters: Int,
    val ieSaving: Int,
    val subscriberAccessTimeInSecs: Long, // in seconds
    val subscriberAccessEndedAt: Long, // timestamp
    val allowSubscriberBundlePurchase: Boolean,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val coinOnlyListedCoinPrice: Int,
    val listedCoinPrice: Int,
    val purchaseAllPrice: Int,
)
