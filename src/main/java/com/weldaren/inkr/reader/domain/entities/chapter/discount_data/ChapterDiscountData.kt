/*
 * Discount outcomes for unlocking chapters are modelled as a sealed, serializable family of
 * immutable values, one variant per title and user case plus a no-discount case. Callers build the
 * matching variant and branch on its type, usually with an exhaustive when; most fields are plain
 * Int counts and amounts.
 */
package com.weldaren.inkr.reader.domain.entities.chapter.discount_data

import java.io.Serializable
import java.util.Date

/**
 * Every subclass is nested here, so a when over this type needs no else branch; Serializable means
 * any field added must be serializable too.
 */
sealed class ChapterDiscountData : Serializable {
    /**
     * A deserialized plain object may not be the same instance, so test with is rather than ===.
     */
    object NoDiscount : ChapterDiscountData()

    /**
     * discount chapter with coin only title and cur user is not subscriber and has not bought pass
     */
    data class CoinOnlyTitleNonSubscriberAndPass(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val totalCoin: Int,
        val afterDiscountTotalCoin: Int,
        val saveCoin: Int,
        val savePrice: Int,
        val remainLockChapter: Int
    ) : ChapterDiscountData()

    /**
     * discount chapter with coin only title and cur user is subscriber
     */
    data class CoinOnlyTitleSubscriber(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val unlockAllTotalCoin: Int,
        val unlockAllDiscountCoin: Int,
        val saveCoin: Int,
        val savePrice: Int,
        val remainLockChapter: Int
    ) : ChapterDiscountData()

    /**
     * Fields match CoinOnlyTitleNonSubscriberAndPass exactly, so only the type tells them apart;
     * data class equality never matches across the two.
     */
    data class MixTitleNonSubscriberCoin(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val totalCoin: Int,
        val afterDiscountTotalCoin: Int,
        val saveCoin: Int,
        val savePrice: Int,
        val remainLockChapter: Int
    ) : ChapterDiscountData()

    data class MixTitleSubscriberINKR(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val numChapterUnlockWithINKRExtra: Int,
        val totalINKRExtraCoin: Int,
        val saveINKRExtraPrice: Int,
        val unlockAllTotalCoin: Int,
        val unlockAllDiscountCoin: Int,
        val saveCoin: Int,
        val savePrice: Int,
        val remainLockChapter: Int
    ) : ChapterDiscountData()

    /**
     * Unlike the other mix variants, it carries no total or remaining-lock fields.
     */
    data class MixTitleNonSubscriberINKRExtra(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val numChapterUnlockWithINKRExtra: Int,
        val saveCoin: Int,
        val savePrice: Int
    ) : ChapterDiscountData()

    data class MixTitlePassUserCoin(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val numChapterUnlockWithPass: Int,
        val totalPassCoin: Int,
        val savePassPrice: Int,
        val totalCoin: Int,
        val afterDiscountTotalCoin: Int,
        val saveCoin: Int,
        val savePrice: Int,
        val remainLockChapter: Int,
    ) : ChapterDiscountData()

    /**
     * passExpireTime is the only Date field and may be null, so readers must handle a missing
     * time.
     */
    data class MixTitlePassUserINKRExtra(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val numChapterUnlockWithPass: Int,
        val totalPassCoin: Int,
        val savePassPrice: Int,
        val passExpireTime: Date?
    ) : ChapterDiscountData()

    /**
     * INKR Extra is a Boolean flag here rather than a separate variant.
     */
    data class SubscriberBundle(
        val freeChapterCount: Int,
        val coinChapterCount: Int,
        val remainingChapters: Int,
        val unlockAllCost: Int,
        val unlockDiscountCost: Int,
        val subscriberBundleSaving: Int,
        val savingPrice: Int,
        val numOfResurrectableChapters: Int,
        val isINKRExtra: Boolean,
        val hasChapterPurchasedBySubs: Boolean
    ) : ChapterDiscountData()
}
