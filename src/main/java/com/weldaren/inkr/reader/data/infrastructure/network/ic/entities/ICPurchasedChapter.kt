/*
 * Turns one purchase record into a domain UserPurchasedChapter. It maps the chapter through
 * ICDetailChapter and copies the detail fields into a Chapter, which is returned with the purchase
 * type and date. The JSON key oid is bound to the whole chapter object here.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ICDetailChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.entities.chapter.UserPurchasedChapter
import java.util.Date

data class ICPurchasedChapter(
    @SerializedName("oid")
    val chapter: ICChapter?,
    @SerializedName("purchasedType")
    val purchasedType: PurchasedType?,
    @SerializedName("purchasedDate")
    val purchasedDate: Date?,
) {
    fun toFreePurchaseChapter(): UserPurchasedChapter {
        // If chapter is null or the mapping yields null, mChapter is null, but the purchase type
        // and date are still returned.
        val icDetailChapter = chapter?.map(ICDetailChapter::class.java)
        val mChapter = icDetailChapter?.let {
            // A missing order or totalPages becomes 0, and the sixth argument is always 0F. The
            // comment thread's oid and commentCount are both null when the thread is absent.
            Chapter(
                it.id,
                it.name,
                it.order ?: 0,
                it.totalPages ?: 0,
                it.thumbnail,
                0F,
                it.publishedDate,
                it.isPurchasedByCoin,
                it.isPurchasedBySubs,
                it.allowSubscriberBundlePurchase,
                coinPrice = it.coinPrice,
                originalCoinPrice = it.originalCoinPrice,
                nonMemberCoinPrice = it.nonMemberCoinPrice,
                inkrExtraCoinPrice = it.inkeExtraCoinPrice,
                revenueStreams = it.revenueStreams,
                commentThread = it.commentThread?.oid,
                commentCount = it.commentThread?.commentCount,
                discountedPrice = it.discountedPrice,
                it.schedulePublishDate,
                subscriberAccessEndedAt = it.subscriberAccessEndedAt,
                isFirstOnINKR = it.isFirstOnINKR,
            )
        }
        return UserPurchasedChapter(
            mChapter, purchasedType, purchasedDate
        )
    }
}
