package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.Mappable
import com.weldaren.inkr.reader.utils.hackSubscriberAccessEndedAt
import java.util.Date

/**
 * Flag columns such as isPurchasedByCoin are stored as Int, where 1 means true.
 */
data class ChapterEntity(
    val id: String,
    val titleId: String,
    val name: String?,
    val order: Int?,
    val totalPages: Int?,
    val thumbnail: LoadableImageEntity? = null,
    val progress: Float?,
    val published: Long?,
    val isNew: Int? = null,
    val isPurchasedByCoin: Int?,
    val isPurchasedBySubs: Int?,
    val allowSubscriberBundlePurchase: Int?,
    val coinPrice: Int?,
    val originalCoinPrice: Int?,
    val nonMemberCoinPrice: Int?,
    val inkrExtraCoinPrice: Int?,
    val revenueStreams: List<String>?,
    val commentThread: String?,
    val commentCount: Int?,
    val discountedPrice: Int? = null,
    val schedulePublishDate: Long?,
    val subscriberAccessEndedAt: Long?,
    val isFirstOnINKR: Boolean? = null,
) : Mappable {
    companion object {
        const val ID_COLUMN_NAME = "id"
    }

    /**
     * Gives null when order or totalPages is missing, but a missing name is kept as null.
     */
    fun toChapter(): Chapter? {
        val order = order ?: return null
        val totalPages = totalPages ?: return null
        val thumbnail = thumbnail?.let { ChapterThumbnail(it.url, it.avgColor) }
        val progress = progress ?: 0F

        // A stored 0 is treated like a missing value, so 0L gives null rather than a 1970 date,
        // while 1_700_000_000_000 becomes a Date.
        val published = published?.takeIf { it != 0L }?.let { Date(it) }

        // Any flag that is null or not 1 becomes false, and null prices become 0. Revenue stream
        // strings that RevenueStream.fromValue cannot map are dropped by mapNotNull.
        return Chapter(
            id = id,
            name = name,
            order = order,
            totalPages = totalPages,
            thumbnail = thumbnail,
            progress = progress,
            firstPublishDate = published,
            isPurchasedByCoin = isPurchasedByCoin == 1,
            isPurchasedBySubs = isPurchasedBySubs == 1,
            allowSubscriberBundlePurchase = allowSubscriberBundlePurchase == 1,
            coinPrice = coinPrice ?: 0,
            originalCoinPrice = originalCoinPrice ?: 0,
            nonMemberCoinPrice = nonMemberCoinPrice ?: 0,
            inkrExtraCoinPrice = inkrExtraCoinPrice ?: 0,
            revenueStreams = revenueStreams?.mapNotNull { RevenueStream.fromValue(it) },
            commentThread = commentThread,
            commentCount = commentCount,
            discountedPrice = discountedPrice,
            schedulePublishDate = schedulePublishDate?.takeIf { it != 0L }?.let(::Date),
            subscriberAccessEndedAt = subscriberAccessEndedAt.hackSubscriberAccessEndedAt(),
            isFirstOnINKR = isFirstOnINKR,
        )
    }

    /**
     * Also needs a non-null name. Unlike toChapter, null flags stay null (2 becomes false), null
     * prices stay null, and a 0 date is not filtered, so published = 0L becomes the epoch Date.
     */
    private fun toDomainChapter(): DomainChapter? {
        val name = name ?: return null
        val order = order ?: return null
        val totalPages = totalPages ?: return null
        val thumbnail = thumbnail?.let { ChapterThumbnail(it.url, it.avgColor) }
        val progress = progress ?: 0F

        return DomainChapter(
            id = id,
            name = name,
            order = order,
            numOfPages = totalPages,
            thumbnail = thumbnail,
            publishedDate = published?.let(::Date),
            isPurchasedByCoin = isPurchasedByCoin?.let { it == 1 },
            isPurchasedBySubs = isPurchasedBySubs?.let { it == 1 },
            allowSubscriberBundlePurchase = allowSubscriberBundlePurchase?.let { it == 1 },
            coinPrice = coinPrice,
            originalCoinPrice = originalCoinPrice,
            nonMemberCoinPrice = nonMemberCoinPrice,
            inkrExtraCoinPrice = inkrExtraCoinPrice,
            revenueStreams = revenueStreams?.mapNotNull { RevenueStream.fromValue(it) },
            commentThreadId = commentThread,
            commentCount = commentCount,
            discountedPrice = discountedPrice,
            schedulePublishDate = schedulePublishDate?.let(::Date),
            subscriberAccessEndedAt = subscriberAccessEndedAt?.let(::Date),
            isFirstOnINKR = isFirstOnINKR,
            readingProgress = progress,
        )
    }

    /**
     * The casts are unchecked because Type is erased at runtime, so as? only guards against a null
     * result here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // Requested classes are compared by exact equality, so a subtype of Chapter or
        // DomainChapter is not matched and is passed on to super.map.
        return when {
            clazzType == Chapter::class.java -> toChapter() as? Type

            clazzType == DomainChapter::class.java -> toDomainChapter() as? Type

            else -> super.map(clazzType)
        }
    }
}
