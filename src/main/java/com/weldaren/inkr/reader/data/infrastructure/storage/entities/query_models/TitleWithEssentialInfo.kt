/*
 * Turns a flattened title query row into the domain EssentialTitle through Mappable.map. The row
 * holds raw storage values: timestamps as Long, enums as strings, and the thumbnail as an id into
 * imageAssets. map resolves each one while building the title. It returns null when a field the
 * title needs is missing, and it hands any other requested class to the inherited map.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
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
 * Most columns are nullable. Of the ones map reads, only id, name, numOfChapters, status and
 * lastUpdated must be present to build a title. The Long timestamps are read as milliseconds since
 * the epoch, because they are passed straight to java.util.Date.
 */
data class TitleWithEssentialInfo(
    val id: String,
    val name: String?,
    val thumbnailImageId: String?,
    val numOfChapters: Int? = null,
    val status: String? = null,
    val latestChapterPublished: Long?,
    val lastUpdated: Long? = null,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val ageRating: String?,
    val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    val monetizationModel: String?,
    val firstChapterFirstPublishedDate: Long?,
    val allTimeRank: Long? = null,
    val read: Long?,
    val pageReadCount: Long?,
    val coinOnlyListedCoinPrice: Int?,
    val listedCoinPrice: Int?,
    val totalCoinOnlyChapters: Int?,
    val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    val releaseFrequency: Int?,
    val isExplicit: Boolean?,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val monetizationType: String?,
    val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    val subscriberBundleEnabled: Boolean?,
    val imageAssets: List<ImageAssetEntity>?
): Mappable {
    /**
     * Returns an EssentialTitle or null when asked for exactly that class; any other class goes to
     * super.map.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // Compares Class objects for equality, so a request for any other class, subclass or
        // superclass takes the else branch.
        return if (clazzType == EssentialTitle::class.java) {
            // An empty name counts as missing, the same as null. This early return exits map
            // itself with null, not just the if-expression.
            if (name.isNullOrEmpty() || numOfChapters == null || status == null || lastUpdated == null) {
                return null
            }
            // The thumbnail is the first asset whose id equals thumbnailImageId; with ids [b, a]
            // and thumbnailImageId a, that is the second asset. It is null if none match or
            // imageAssets is null. The three unnamed nulls fill the constructor parameters at
            // those positions, so they depend on EssentialTitle's parameter order. The cast to
            // Type holds because this branch runs only when Type is EssentialTitle.
            return EssentialTitle(
                id = id,
                name = name,
                thumbnailImage = imageAssets?.find { it.id == thumbnailImageId }?.toImageAsset(),
                status = TitleStatus.fromValue(status),
                numOfChapters = numOfChapters,
                lastUpdated = Date(lastUpdated),
                latestChapterPublishedDate = latestChapterPublished?.let { Date(it) },
                commentThread = commentThread,
                commentCount = commentCount,
                commentTotalCount = commentTotalCount,
                audienceList = audienceList,
                dailyRank = dailyRank,
                ageRating = AgeRating.fromValue(ageRating),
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
                chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
                shareLink = shareLink,
                listedCoinPrice = listedCoinPrice,
                coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                subscriberBundleEnabled = subscriberBundleEnabled
            ) as Type
        } else {
            // Every class other than EssentialTitle is passed to Mappable's own map.
            super.map(clazzType)
        }
    }
}
