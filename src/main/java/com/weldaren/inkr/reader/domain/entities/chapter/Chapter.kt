/*
 * Models a reader chapter as a Gson-serializable value and turns its revenue streams, purchase
 * flags and lock state into the cell states the UI shows. Two companion factories build it, one
 * from a DomainChapter and one from an IKChapter. The IKChapter factory builds the stream list
 * from a single revenue-type value and takes lock and rent state from a ChapterLockedStatus. The
 * cell-state methods read the same immutable fields. revenueStreams decides the payment kind, the
 * purchase flags decide whether the chapter already counts as unlocked, and isLocked,
 * allowSubscriberBundlePurchase and coinPrice refine the result. storeChapterCellState also takes
 * optional scheduled-sale configs and turns the first one that applies into a CoinSaleInfo.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.RevenueType
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.utils.hasSaleForIE
import com.weldaren.inkr.reader.domain.utils.hasSaleForNonIE
import com.weldaren.inkr.reader.domain.utils.Hidden

import java.io.Serializable
import java.util.Date

/**
 * Immutable, so each state method gives the same answer every time for the same instance. When
 * isLocked isn't passed, it is true only if the chapter wasn't bought with coins and its streams
 * include COIN or SUBSCRIPTION. A null or AD-only stream list gives false. Both factories pass
 * isLocked explicitly, which overrides that default.
 */
data class Chapter(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("thumbnail")
    val thumbnail: ChapterThumbnail? = null,
    @SerializedName("progress")
    val progress: Float,
    @SerializedName("last_updated")
    val firstPublishDate: Date?,
    @SerializedName("isPurchasedByCoin")
    val isPurchasedByCoin: Boolean?,
    @SerializedName("isPurchasedBySubs")
    val isPurchasedBySubs: Boolean?,
    @SerializedName("allowSubscriberBundlePurchase")
    val allowSubscriberBundlePurchase: Boolean?,
    @SerializedName("coinPrice")
    @Deprecated("Use originalCoinPrice, nonMemberCoinPrice, inkrExtraCoinPrice instead!")
    val coinPrice: Int?,
    @SerializedName("originalCoinPrice")
    val originalCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice")
    val nonMemberCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice")
    val inkrExtraCoinPrice: Int?,
    @SerializedName("revenueStreams")
    val revenueStreams: List<RevenueStream>?,
    @SerializedName("commentThread")
    val commentThread: String?,
    @SerializedName("commentCount")
    val commentCount: Int?,
    @SerializedName("discountedPrice")
    val discountedPrice: Int?,
    @SerializedName("schedulePublishDate")
    val schedulePublishDate: Date?,
    @SerializedName("subscriberAccessEndedAt")
    val subscriberAccessEndedAt: Date?,
    @SerializedName("isFirstOnINKR")
    val isFirstOnINKR: Boolean?,
    @Hidden
    val isLocked: Boolean = isPurchasedByCoin != true && ((revenueStreams?.contains(RevenueStream.COIN) == true)
            || (revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true)),
    @Hidden
    val isRent: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Returns null when the source or its page count is missing, so callers must handle a null
         * chapter. Otherwise it copies fields one to one, taking publishedDate, readingProgress,
         * commentThreadId and isRenting into their counterparts here.
         */
        fun fromDomainChapter(domainChapter: DomainChapter?): Chapter? {
            if (domainChapter == null || domainChapter.numOfPages == null) return null
            return Chapter(
                id = domainChapter.id,
                name = domainChapter.name,
                order = domainChapter.order,
                totalPages = domainChapter.numOfPages!!,
                thumbnail = domainChapter.thumbnail,
                progress = domainChapter.readingProgress,
                firstPublishDate = domainChapter.publishedDate,
                isPurchasedByCoin = domainChapter.isPurchasedByCoin,
                isPurchasedBySubs = domainChapter.isPurchasedBySubs,
                allowSubscriberBundlePurchase = domainChapter.allowSubscriberBundlePurchase,
                coinPrice = domainChapter.coinPrice,
                originalCoinPrice = domainChapter.originalCoinPrice,
                nonMemberCoinPrice = domainChapter.nonMemberCoinPrice,
                inkrExtraCoinPrice = domainChapter.inkrExtraCoinPrice,
                revenueStreams = domainChapter.revenueStreams,
                commentThread = domainChapter.commentThreadId,
                commentCount = domainChapter.commentCount,
                discountedPrice = domainChapter.discountedPrice,
                schedulePublishDate = domainChapter.schedulePublishDate,
                subscriberAccessEndedAt = domainChapter.subscriberAccessEndedAt,
                isFirstOnINKR = domainChapter.isFirstOnINKR,
                isLocked = domainChapter.isLocked,
                isRent = domainChapter.isRenting,
            )
        }
        /**
         * Here lock and rent state come from chapterLockedStatus, not from the purchase flags, and
         * reading progress defaults to 0. Returns null when order is missing, because order can't
         * be null on this class.
         */
        fun fromIKChapter(ikChapter: IKChapter, chapterLockedStatus: ChapterLockedStatus, readingProgress: Float = 0f): Chapter? {
            if (ikChapter.order == null) return null
            // Turns the single revenueType value into the list the state methods read: COIN_ONLY
            // gives [COIN], SUBSCRIPTION_ONLY gives [SUBSCRIPTION], MIXED gives [COIN,
            // SUBSCRIPTION] and FREE gives [AD]. Any other value leaves the list empty, which
            // storeChapterCellState maps to Free and cellStateCountryClub maps to Ads.
            val concurrentRevenueStreams = mutableListOf<RevenueStream>()
            if (ikChapter.revenueType == RevenueType.COIN_ONLY.value) concurrentRevenueStreams.add(RevenueStream.COIN) else
            if (ikChapter.revenueType == RevenueType.SUBSCRIPTION_ONLY.value) concurrentRevenueStreams.add(RevenueStream.SUBSCRIPTION) else
            if (ikChapter.revenueType == RevenueType.MIXED.value) {
                concurrentRevenueStreams.add(RevenueStream.COIN)
                concurrentRevenueStreams.add(RevenueStream.SUBSCRIPTION)
            }
            else if (ikChapter.revenueType == RevenueType.FREE.value) concurrentRevenueStreams.add(RevenueStream.AD)
            // coinPrice is filled from nonMemberCoinPrice, so the state methods that print
            // coinPrice show the non-member price. totalPages falls back to 0, and discountedPrice
            // and commentCount are always null on this path. A RENT status gives isRent true and
            // isLocked false.
            return Chapter(
                id = ikChapter.oid,
                name = ikChapter.name,
                order = ikChapter.order!!,
                totalPages = ikChapter.totalPage ?: 0,
                thumbnail = ChapterThumbnail(ikChapter.thumbnailURL, ikChapter.thumbnailTextBgColor),
                progress = readingProgress,
                firstPublishDate = ikChapter.firstPublishedDate,
                isPurchasedByCoin = ikChapter.isPurchasedByCoin,
                isPurchasedBySubs = ikChapter.isPurchasedBySub,
                allowSubscriberBundlePurchase = ikChapter.allowSubscriberBundlePurchaseToReadFree,
                coinPrice = ikChapter.nonMemberCoinPrice,
                originalCoinPrice = ikChapter.originalCoinPrice,
                nonMemberCoinPrice = ikChapter.nonMemberCoinPrice,
                inkrExtraCoinPrice = ikChapter.inkrExtraCoinPrice,
                revenueStreams = concurrentRevenueStreams,
                commentThread = ikChapter.commentThread,
                discountedPrice = null,
                commentCount = null,
                schedulePublishDate = ikChapter.schedulePublishDate,
                subscriberAccessEndedAt = ikChapter.subscriberAccessEndedAt,
                isFirstOnINKR = ikChapter.isFirstOnINKR,
                isLocked = chapterLockedStatus == ChapterLockedStatus.LOCKED,
                isRent = chapterLockedStatus == ChapterLockedStatus.RENT,
            )
        }
    }

    // True when both COIN and SUBSCRIPTION are present, whatever else the list holds. Null streams
    // give false.
    val isMixedPayment: Boolean
        get() {
            return revenueStreams?.contains(RevenueStream.COIN) == true && revenueStreams.contains(RevenueStream.SUBSCRIPTION)
        }

    // Requires the list to be exactly [COIN], so [COIN, AD] gives false.
    val isCoinOnly: Boolean
        get() {
            return revenueStreams?.size == 1 && revenueStreams.contains(RevenueStream.COIN)
        }

    // True when SUBSCRIPTION is present without COIN, so [SUBSCRIPTION, AD] also counts.
    val isSubscriptionOnly: Boolean
        get() {
            return revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && !revenueStreams.contains(RevenueStream.COIN)
        }

    // Decides the list-row state from isLocked rather than from the purchase flags.
    fun cellState(): ChapterCellStates {
        // A locked mixed chapter that allows subscriber bundle purchase shows as coin-only before
        // the general rules run. For example, locked, [COIN, SUBSCRIPTION], bundle true and
        // coinPrice 30 give CoinOnly("30"), while a false or null bundle flag falls through to
        // MixedPayment("30").
        if (allowSubscriberBundlePurchase == true && isLocked && revenueStreams?.contains(RevenueStream.COIN) == true
            && revenueStreams.contains(RevenueStream.SUBSCRIPTION)
        ) {
            // The price text is the deprecated coinPrice, and a missing price prints as "0".
            return ChapterCellStates.CoinOnly(coinPrice?.toString() ?: "0")
        }
        // Order matters here. Any unlocked chapter is FreeOrUnlocked whatever its streams. A
        // locked chapter with no COIN, including an empty or null list, ends as SubscriptionOnly.
        return when {
            !isLocked -> ChapterCellStates.FreeOrUnlocked
            isMixedPayment -> ChapterCellStates.MixedPayment(coinPrice?.toString() ?: "0")
            revenueStreams?.contains(RevenueStream.COIN) == true -> ChapterCellStates.CoinOnly(coinPrice?.toString() ?: "0")
            else -> ChapterCellStates.SubscriptionOnly
        }
    }

    // Copies only identity, dates, prices, streams and the coin purchase flag. Lock, rent,
    // subscription and comment fields are left out.
    fun toBasicChapter(): BasicChapter {
        return BasicChapter(
            id = id,
            name = name,
            publishedDate = firstPublishDate,
            schedulePublishDate = schedulePublishDate,
            coinPrice = coinPrice,
            originalCoinPrice = originalCoinPrice,
            nonMemberCoinPrice = nonMemberCoinPrice,
            inkrExtraCoinPrice = inkrExtraCoinPrice,
            revenueStreams = revenueStreams,
            isPurchasedByCoin = isPurchasedByCoin
        )
    }

    // Purchase checks come first, then the payment kind picks the variant. Only the CoinOnly and
    // Mixed variants receive the sale info computed here.
    fun storeChapterCellState(
        isSubscriber: Boolean = false,
        isRemovedFromSale: Boolean = false,
        titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
        chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
        shouldShowIEPerks: Boolean = true
    ): StoreChapterCellStates {
        // These four flags read the stream list directly. isFree needs exactly [AD]. isCoinOnly is
        // true for SUBSCRIPTION without COIN and leads to SubOnly below. isSubOnly is true only
        // for exactly [COIN] and leads to CoinOnly.
        val isFree = revenueStreams?.contains(RevenueStream.AD) == true &&
                revenueStreams.size == 1
        val isCoinOnly = revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true &&
                !revenueStreams.contains(RevenueStream.COIN)
        val isSubOnly = revenueStreams?.contains(RevenueStream.COIN) == true &&
                revenueStreams.size == 1
        val isMix = revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true &&
                revenueStreams.contains(RevenueStream.COIN)
        // A subscription purchase counts only for a current subscriber, and only on a chapter
        // whose list is mixed or exactly [COIN].
        val isUnLockedBySub = isPurchasedBySubs == true && isSubscriber && (isMix || isSubOnly)
        var saleInfo: CoinSaleInfo? = null
        // A non-null chapter config takes precedence even when its sale is off. In that case
        // saleInfo stays null and the title config is never read.
        if (chapterScheduledMonetizationConfig != null) {
            if (chapterScheduledMonetizationConfig.isSaleOn) {
                val newMapTargetConfigs = chapterScheduledMonetizationConfig.newMapTargetConfigs
                val originalPrice = chapterScheduledMonetizationConfig.originalCoinPerChapter ?: 0
                // The per-chapter map entry holds the non-IE target as first and the IE target as
                // second. A chapter with no entry gets 0 for both. A missing end date becomes the
                // current time.
                val targetPriceNonIE = newMapTargetConfigs[id]?.first ?: 0
                val targetPriceIE = newMapTargetConfigs[id]?.second ?: 0
                val saleForIE = chapterScheduledMonetizationConfig.hasSaleForIE(id)
                val saleForNonIE = chapterScheduledMonetizationConfig.hasSaleForNonIE(id)
                val endDate = chapterScheduledMonetizationConfig.endDate ?: Date()
                // If a chapter has both sales, the IE sale wins, so targetCoin is the IE target and
                // hasIESale is true.
                saleInfo = if (saleForIE) {
                    CoinSaleInfo(
                        saleType = CoinSaleType.CHAPTER_SCHEDULED,
                        originalCoin = originalPrice,
                        targetCoin = targetPriceIE,
                        endDate = endDate,
                        hasIESale = saleForIE
                    )
                } else if (saleForNonIE) {
                    // Reached only when there is no IE sale, so hasIESale is false here.
                    CoinSaleInfo(
                        saleType = CoinSaleType.CHAPTER_SCHEDULED,
                        originalCoin = originalPrice,
                        targetCoin = targetPriceNonIE,
                        endDate = endDate,
                        hasIESale = saleForIE
                    )
                } else {
                    null
                }
            }
        } else if (titleScheduledMonetizationConfig != null) {
            // Title sales apply only when the sale is on and covers coins. Prices come from the
            // original and target configs, each 0 when missing. For example, original 50 and
            // target 30 give originalCoin 50 and targetCoin 30.
            if (titleScheduledMonetizationConfig.isSaleOn() && titleScheduledMonetizationConfig.saleCoin()) {
                val originalPrice = titleScheduledMonetizationConfig.originalConfig?.coinsPerChapter ?: 0
                val targetPrice = titleScheduledMonetizationConfig.targetConfig?.coinsPerChapter ?: 0
                val endDate = titleScheduledMonetizationConfig.endDate ?: Date()
                saleInfo = CoinSaleInfo(
                    saleType = CoinSaleType.TITLE_SCHEDULED,
                    originalCoin = originalPrice,
                    targetCoin = targetPrice,
                    endDate = endDate
                )
            }
        }

        // Both purchase routes return UnlockedByCoin. A subscription purchase also unlocks the
        // chapter when it is removed from sale, even without a current subscription.
        return when {
            isPurchasedByCoin == true -> {
                StoreChapterCellStates.UnlockedByCoin
            }
            isUnLockedBySub || (isRemovedFromSale && isPurchasedBySubs == true) -> {
                StoreChapterCellStates.UnlockedByCoin
            }
            else -> {
                // Checked in order, so [AD] is Free, [SUBSCRIPTION, AD] is SubOnly, [COIN] is
                // CoinOnly and [COIN, SUBSCRIPTION] is Mixed. A list matching none of these, such
                // as an empty list, null or [COIN, AD], falls to Free.
                when {
                    isFree -> StoreChapterCellStates.Free
                    isCoinOnly -> StoreChapterCellStates.SubOnly(
                        isInkrExtra = isSubscriber,
                        isRent = isRent
                    )
                    isSubOnly -> StoreChapterCellStates.CoinOnly(
                        isInkrExtra = isSubscriber,
                        coinSaleInfo = saleInfo
                    )
                    isMix -> {
                        // The first argument is true only while subscriberAccessEndedAt is in the
                        // future. A null date becomes 0 and so gives false. A null bundle flag
                        // counts as allowed here, while cellState needs it to be exactly true.
                        val subEndDate = subscriberAccessEndedAt?.time ?: 0L
                        StoreChapterCellStates.Mixed(
                            subEndDate > System.currentTimeMillis(),
                            isInkrExtra = isSubscriber,
                            subscriberBundle = allowSubscriberBundlePurchase ?: true,
                            isRent = isRent,
                            coinSaleInfo = saleInfo,
                            shouldShowIEPerks = shouldShowIEPerks,
                        )
                    }
                    else -> StoreChapterCellStates.Free
                }
            }
        }
    }

    // allChaptersAreFree overrides every other input, so even a purchased chapter shows Ads when
    // it is set.
    fun cellStateCountryClub(
        allChaptersAreFree: Boolean = false,
        isSubscriber: Boolean = false,
        isRemovedFromSale: Boolean = false,
    ): CountryClubChapterCellStates {
        val isMix = revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && revenueStreams.contains(RevenueStream.COIN)
        val isCoinOnly = revenueStreams?.contains(RevenueStream.COIN) == true && revenueStreams.size == 1
        // Same subscription-unlock rule as storeChapterCellState, where COIN must appear in a
        // mixed list or in exactly [COIN].
        val isUnLockedBySub = isPurchasedBySubs == true && isSubscriber && (isMix || isCoinOnly)
        return when {
            allChaptersAreFree -> {
                CountryClubChapterCellStates.Ads
            }

            isPurchasedByCoin == true || isUnLockedBySub || (isRemovedFromSale && isPurchasedBySubs == true) -> {
                CountryClubChapterCellStates.Purchased
            }

            // As in cellState, a locked mixed chapter that allows bundle purchase shows only a
            // coin price. A mixed chapter that fails this check and isn't purchased still gets a
            // Ppc state below, because the later branches don't read isLocked.
            revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true
                    && revenueStreams.contains(RevenueStream.COIN)
                    && allowSubscriberBundlePurchase == true
                    && isLocked -> {
                CountryClubChapterCellStates.PpcCoinOnly(coinPrice?.toString() ?: "0")
            }

            // SUBSCRIPTION without COIN, with or without AD, gives a subscription-only state that
            // depends on isSubscriber.
            revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && !revenueStreams.contains(
                RevenueStream.COIN
            ) -> {
                when {
                    isSubscriber -> CountryClubChapterCellStates.SoWithSubscriber
                    else -> CountryClubChapterCellStates.SoWithoutExtra
                }
            }

            // Any remaining list with COIN splits by isSubscriber when SUBSCRIPTION is also
            // present. Otherwise it is PpcCoinOnly, which covers [COIN, AD] too. Lists with
            // neither COIN nor SUBSCRIPTION, including null, end as Ads.
            revenueStreams?.contains(RevenueStream.COIN) == true -> {
                when {
                    revenueStreams.contains(RevenueStream.SUBSCRIPTION) -> {
                        when {
                            isSubscriber -> CountryClubChapterCellStates.PpcWithSubscriber(coinPrice?.toString() ?: "0")
                            else -> CountryClubChapterCellStates.PpcWithoutExtra(coinPrice?.toString() ?: "0")
                        }
                    }
                    else -> CountryClubChapterCellStates.PpcCoinOnly(coinPrice?.toString() ?: "0")
                }
            }

            else -> CountryClubChapterCellStates.Ads
        }
    }
}
