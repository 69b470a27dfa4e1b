/*
 * Holds one chapter as read from JSON and turns it into one of two domain objects on request.
 * Every field is nullable, so a key missing from the payload leaves its field null. map picks a
 * private converter from the requested class, and any other class falls through to the Mappable
 * default. The two converters treat bad input differently: the detail converter throws when id or
 * name is null or empty, while the domain converter returns null and also requires order. Neither
 * converter copies chapterPages, chapterRentingPages or chapterPreviewingPages.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ICDetailChapter
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

/**
 * The discountPrice property reads the JSON key discountedPrice, so the wire name is set by the
 * SerializedName value and not by the property name.
 */
data class ICChapter(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("thumbnail")
    val thumbnail: ChapterThumbnail?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("publishedDate")
    val publishedDate: Date?,
    @SerializedName("chapterPages")
    val chapterPages: List<ICPage>?,
    @SerializedName("chapterRentingPages")
    val chapterRentingPages: List<ICPage>?,
    @SerializedName("isPurchasedByCoin")
    val isPurchasedByCoin: Boolean?,
    @SerializedName("coinPrice")
    val coinPrice: Int?,
    @SerializedName("originalCoinPrice")
    val originalCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice")
    val nonMemberCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice")
    val inkrExtraCoinPrice: Int?,
    @SerializedName("revenueStreams")
    val revenueStreams: List<RevenueStream>?,
    @SerializedName("chapterPreviewingPages")
    val chapterPreviewingPages: List<ICPage>?,
    @SerializedName("parentTitle")
    val parentTitle: ICTitle?,
    @SerializedName("commentThread")
    val commentThread: ICThread?,
    @SerializedName("discountedPrice")
    val discountPrice: Int?,
    @SerializedName("isPurchasedBySubs")
    val isPurchasedBySubs: Boolean?,
    @SerializedName("allowSubscriberBundlePurchase")
    val allowSubscriberBundlePurchase: Boolean?,
    @SerializedName("schedulePublishDate")
    val schedulePublishDate: Date?,
    @SerializedName("subscriberAccessEndedAt")
    val subscriberAccessEndedAt: Date?,
    @SerializedName("isFirstOnINKR")
    val isFirstOnINKR: Boolean?,
) : Mappable, Serializable {

    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            ICDetailChapter::class.java -> this.toICDetailChapter()
            DomainChapter::class.java -> this.toDomainChapter()
            else -> super.map(clazzType)
        } as Type?
    }

    // Checks id before name and throws the same plain Exception for either. Past those branches
    // the compiler treats id and name as non-null, which lets them go straight into the
    // constructor.
    private fun toICDetailChapter(): ICDetailChapter {
        return when {
            id.isNullOrEmpty() -> throw Exception("Chapter id or name is invalid")
            name.isNullOrEmpty() -> throw Exception("Chapter id or name is invalid")
            else -> {
                var commentThread: CommentThread? = null
                // A comment thread is built only when the nested oid is non-empty, so a missing
                // thread and an empty oid both give null. The !! below is reached only after that
                // check, when oid is known to be non-null.
                if (!this.commentThread?.oid.isNullOrEmpty()) {
                    commentThread = CommentThread(
                        this.commentThread?.oid!!,
                        commentCount = this.commentThread?.commentCount
                    )
                }

                // The title id and name are copied from parentTitle's raw fields, not from a
                // mapped title, and both are null when parentTitle is null. The parameter
                // inkeExtraCoinPrice receives inkrExtraCoinPrice.
                ICDetailChapter(
                    id = id,
                    name = name,
                    thumbnail = thumbnail,
                    order = order,
                    totalPages = totalPages,
                    publishedDate = publishedDate,
                    isPurchasedByCoin = isPurchasedByCoin,
                    coinPrice = coinPrice,
                    originalCoinPrice = originalCoinPrice,
                    nonMemberCoinPrice = nonMemberCoinPrice,
                    inkeExtraCoinPrice = inkrExtraCoinPrice,
                    revenueStreams = revenueStreams,
                    titleId = parentTitle?.id,
                    titleName = parentTitle?.name,
                    commentThread = commentThread,
                    discountedPrice = discountPrice,
                    isPurchasedBySubs = isPurchasedBySubs,
                    allowSubscriberBundlePurchase = allowSubscriberBundlePurchase,
                    schedulePublishDate = schedulePublishDate,
                    subscriberAccessEndedAt = subscriberAccessEndedAt,
                    isFirstOnINKR = isFirstOnINKR
                )
            }
        }
    }

    // Returns null instead of throwing. For example, id "c1", name "Ch 1" and a null order give
    // null. The parent title goes through its own map to DomainTitle, so it may be null even when
    // parentTitle is present.
    private fun toDomainChapter(): DomainChapter? {
        return when {
            id.isNullOrEmpty() -> null
            name.isNullOrEmpty() -> null
            // Order is required here but not in toICDetailChapter. After this check order is
            // non-null, and toInt on an Int returns the same value.
            order == null -> null
            else -> DomainChapter(
                id = id,
                name = name,
                order = order.toInt(),
                numOfPages = totalPages,
                thumbnail = thumbnail,
                publishedDate = publishedDate,
                isPurchasedByCoin = isPurchasedByCoin,
                isPurchasedBySubs = isPurchasedBySubs,
                allowSubscriberBundlePurchase = allowSubscriberBundlePurchase,
                coinPrice = coinPrice,
                originalCoinPrice = originalCoinPrice,
                nonMemberCoinPrice = nonMemberCoinPrice,
                inkrExtraCoinPrice = inkrExtraCoinPrice,
                revenueStreams = revenueStreams,
                commentThreadId = commentThread?.oid,
                commentCount = commentThread?.commentCount,
                discountedPrice = discountPrice,
                schedulePublishDate = schedulePublishDate,
                subscriberAccessEndedAt = subscriberAccessEndedAt,
                isFirstOnINKR = isFirstOnINKR,
                parentTitle = parentTitle?.map(DomainTitle::class.java)
            )
        }
    }
}
