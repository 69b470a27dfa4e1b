/*
 * Holds one chapter's metadata, pricing, purchase and reading state as a data class. A few fields
 * (coin purchase, reading progress, lock, renting) are mutable so callers can update them in
 * place. The lock flag is derived once, when the object is built, from the purchase and
 * revenue-stream fields.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.Hidden

import java.util.Date

/**
 * isLocked is computed only at construction. Setting isPurchasedByCoin later leaves it unchanged,
 * and copy() carries over the current value. isPurchasedBySubs never affects it. Example: streams
 * [SUBSCRIPTION] with isPurchasedByCoin null gives true, while null streams give false.
 */
data class DomainChapter constructor(
    val id: String,
    val name: String,
    val order: Int,
    val numOfPages: Int?,
    val thumbnail: ChapterThumbnail? = null,
    val publishedDate: Date?,
    var isPurchasedByCoin: Boolean?,
    val isPurchasedBySubs: Boolean?,
    val allowSubscriberBundlePurchase: Boolean?,
    val coinPrice: Int?,
    val originalCoinPrice: Int?,
    val nonMemberCoinPrice: Int?,
    val inkrExtraCoinPrice: Int?,
    val revenueStreams: List<RevenueStream>?,
    val commentThreadId: String?,
    val commentCount: Int?,
    val discountedPrice: Int?,
    val schedulePublishDate: Date?,
    val subscriberAccessEndedAt: Date?,
    val isFirstOnINKR: Boolean?,
    var readingProgress: Float = 0f,
    // Paid chapters (coin or subscription) start locked unless already bought with coins
    @Hidden
    var isLocked: Boolean = isPurchasedByCoin != true &&
            (revenueStreams?.contains(RevenueStream.COIN) == true || revenueStreams?.contains(
                RevenueStream.SUBSCRIPTION
            ) == true),
    @Hidden var isRenting: Boolean = false,
    val parentTitle: DomainTitle? = null
) {
    companion object
}
