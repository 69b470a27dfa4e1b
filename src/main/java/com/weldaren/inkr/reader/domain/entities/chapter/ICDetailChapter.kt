/*
 * Holds a chapter as Gson parses it, with almost every field nullable, and converts it on request
 * into a Chapter or a PurchasedChapter through map. Each conversion checks that the fields its
 * target needs are non-null and returns null when one is missing, so callers must handle a null
 * result.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

/**
 * The ICDetailChapter in Android will be used as a DTO object.
 *
 * When you want to convert this into Chapter or PurchasedChapter
 * you should pass the corresponded class. For example:
 * {@link ICDetailChapter#map(Class)}
 *
 */
class ICDetailChapter(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail") val thumbnail: ChapterThumbnail?,
    @SerializedName("order") val order: Int?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("publishedDate") val publishedDate: Date?,
    @SerializedName("isPurchasedByCoin") val isPurchasedByCoin: Boolean?,
    @SerializedName("coinPrice") val coinPrice: Int?,
    @SerializedName("originalCoinPrice") val originalCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice") val nonMemberCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice") val inkeExtraCoinPrice: Int?,
    @SerializedName("revenueStreams") val revenueStreams: List<RevenueStream>?,
    @SerializedName("titleId") val titleId: String?,
    @SerializedName("titleName") val titleName: String?,
    @SerializedName("commentThread") val commentThread: CommentThread?,
    @SerializedName("discountedPrice") val discountedPrice: Int?,
    @SerializedName("isPurchasedBySubs") val isPurchasedBySubs: Boolean?,
    @SerializedName("allowSubscriberBundlePurchase") val allowSubscriberBundlePurchase: Boolean?,
    @SerializedName("schedulePublishDate") val schedulePublishDate: Date?,
    @SerializedName("subscriberAccessEndedAt") val subscriberAccessEndedAt: Date?,
    @SerializedName("isFirstOnINKR") val isFirstOnINKR: Boolean?
) : Mappable, Serializable {

    /**
     * Picks the target by comparing the requested Class object. The when yields Any?, so the
     * result is cast unchecked to Type?, and a mismatch would only show up where the caller uses
     * the value.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            Chapter::class.java -> {
                // Chapter needs a non-null order, so a chapter without an order maps to null even
                // when every other field is set.
                if (order == null) {
                    null
                } else {
                    // A missing totalPages becomes 0, and a missing comment thread leaves both its
                    // oid and its count null. The sixth argument is always the fixed value 0f and
                    // is not taken from the response.
                    Chapter(
                        id,
                        name,
                        order,
                        totalPages ?: 0,
                        thumbnail,
                        0f,
                        publishedDate,
                        isPurchasedByCoin,
                        isPurchasedBySubs,
                        allowSubscriberBundlePurchase,
                        coinPrice,
                        originalCoinPrice,
                        nonMemberCoinPrice,
                        inkeExtraCoinPrice,
                        revenueStreams,
                        commentThread?.oid,
                        commentThread?.commentCount,
                        discountedPrice,
                        schedulePublishDate,
                        subscriberAccessEndedAt,
                        isFirstOnINKR
                    )
                }
            }
            PurchasedChapter::class.java -> {
                // PurchasedChapter needs order, titleId and titleName. For example, order 3 with
                // titleId null gives null here, while the same object mapped to Chapter still
                // succeeds.
                if (order == null || titleId == null || titleName == null) {
                    null
                } else {
                    PurchasedChapter(
                        id, name, order, titleId, titleName
                    )
                }
            }
            else -> {
                // Any other requested class is handed to the Mappable default implementation.
                super.map(clazzType)
            }
        } as Type?
    }

}
