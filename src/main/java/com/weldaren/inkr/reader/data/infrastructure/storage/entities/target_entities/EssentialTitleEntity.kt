/*
 * Holds one title's data as flat values and turns it into the domain EssentialTitle through map.
 * Timestamps are kept as Long epoch milliseconds and become Date objects only during mapping.
 * Status, age rating, monetization model and monetization type are kept as raw strings and parsed
 * into their domain types at that same point. A request for EssentialTitle with an empty id, name
 * or status, or a zero lastUpdated, returns null. Any other target class is passed on to the
 * Mappable default.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.util.Date

/**
 * Only the parameters without defaults must be given when building an entity: id through
 * commentTotalCount, plus pageReadCount. pageReadCount is nullable but has no default, so callers
 * must still pass it, even if only as null.
 */
data class EssentialTitleEntity(
    val id: String,
    val name: String,
    val thumbnailImageId: String?,
    val status: String,
    val numOfChapters: Int,
    val lastUpdated: Long,

    val latestChapterPublishedDate: Long?,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,

    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val ageRating: String? = null,
    val bulkDiscountEnable: Boolean? = null,

    val enableSmartZoom: Boolean? = null,

    val monetizationModel: String? = null,
    val firstChapterFirstPublishedDate: Long? = null,
    val allTimeRank: Long? = null,
    val read: Long? = null,
    val pageReadCount: Long?,

    val coinOnlyListedCoinPrice: Int? = null,
    val listedCoinPrice: Int? = null,
    val totalCoinOnlyChapters: Int? = null,
    val totalSubscriptionChapters: Int? = null,
    val isRemovedFromSale: Boolean? = null,
    val releaseFrequency: Int? = null,
    val isExplicit: Boolean? = null,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    val monetizationType: String? = null,
    val subscriberAccessTimeInSecs: Long? = null,
    val shareLink: String? = null,
    val subscriberBundleEnabled: Boolean? = null,
    val newReaderOfferEnable: Boolean? = null,
    val newReaderOfferStartDate: Long? = null,
    val newReaderOfferEndDate: Long? = null
) : Mappable {

    // The cast to Type is unchecked because generics are erased at runtime. Only the class check
    // below links the returned EssentialTitle to the Type the caller asked for.
    @Suppress("UNCHECKED_CAST")
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // This is an exact class comparison, so asking for a supertype or subtype of
        // EssentialTitle goes to super.map instead.
        if (clazzType == EssentialTitle::class.java) {
            // Rows missing required data can't form a title
            if (id.isEmpty() || name.isEmpty()
                || status.isEmpty() || lastUpdated == 0L
            ) return null

            // Long timestamps become dates here; for example, lastUpdated = 1000 maps to
            // Date(1000), one second after the epoch. The nullable timestamps are wrapped with
            // let, so a null stays null rather than becoming a Date.
            return EssentialTitle(
                id,
                name,
                thumbnailImage = null,
                TitleStatus.fromValue(status),
                numOfChapters,
                Date(lastUpdated),
                latestChapterPublishedDate = latestChapterPublishedDate?.let { Date(it) },
                commentThread = commentThread,
                commentCount = commentCount,
                commentTotalCount = commentTotalCount,
                audienceList = audienceList,
                dailyRank = dailyRank,
                ageRating = AgeRating.fromValue(this.ageRating),
                enableSmartZoom = enableSmartZoom,
                bulkDiscountEnable = bulkDiscountEnable,
                monetizationModel = MonetizationModel.fromString(monetizationModel),
                firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.let { Date(it) },
                allTimeRank = allTimeRank,
                read = read,
                pageReadCount = pageReadCount,
                null,
                null,
                null,
                totalCoinOnlyChapters = totalCoinOnlyChapters,
                totalSubscriptionChapters = totalSubscriptionChapters,
                isRemovedFromSale = isRemovedFromSale,
                releaseFrequency = releaseFrequency,
                isExplicit = isExplicit,
                titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
                monetizationType = MonetizationType.fromString(monetizationType),
                subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                shareLink = shareLink,
                subscriberBundleEnabled = subscriberBundleEnabled,
                chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
                coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                listedCoinPrice = listedCoinPrice
            ) as Type
        } else {
            // The result for every class other than EssentialTitle comes from the Mappable default
            // implementation.
            return super.map(clazzType)
        }
    }
}
