/*
 * Maps a storage row from a search query to the domain BasicTitle. basicTitle returns null when
 * required fields are missing, finds the thumbnail among imageAssets by thumbnailImageId, and
 * turns epoch-millisecond longs into Date values. Fields the row does not carry are set to null or
 * an empty list.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

/**
 * Most columns are nullable, so validation happens only in basicTitle. thumbnailImageId is a key
 * into imageAssets, not an image in its own right.
 */
data class SearchTitleInfo(
    val id: String,
    val name: String?,
    val thumbnail: LoadableImageEntity? = null,
    val thumbnailImageId: String? = null,
    val latestChapterPublishedDate: Long?,
    val numOfChapters: Int?,
    val status: String?,
    val lastUpdated: Long?,
    val locatedAt: List<Int>,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: String? = null,
    val totalCoinOnlyChapters: Int? = null,
    val totalSubscriptionChapters: Int? = null,
    val coinOnlyListedCoinPrice: Int? = null,
    val listedCoinPrice: Int? = null,
    val ageRating: String? = null,
    val bulkDiscountEnable: Boolean? = null,
    val enableSmartZoom: Boolean? = null,
    val firstChapterFirstPublishedDate: Long? = null,
    val releaseFrequency: Int? = null,
    val shareLink: String? = null,
    val subscriberBundleEnabled: Boolean? = null,
    val newReaderOfferEnable: Boolean? = null,
    val newReaderOfferStartDate: Long? = null,
    val newReaderOfferEndDate: Long? = null,
    val imageAssets: List<ImageAssetEntity>?,
) {
    /**
     * Returns null instead of a partial title. chapterList is passed through unchanged.
     */
    fun basicTitle(
        chapterList: List<BasicChapter>? = null
    ): BasicTitle? {
        // Rejects rows with an empty id, a null or empty name or status, or a missing chapter
        // count. After this check, Kotlin smart-casts name, status and numOfChapters to non-null
        // for the constructor below.
        if (id.isEmpty() ||
            name.isNullOrEmpty() ||
            status.isNullOrEmpty() ||
            numOfChapters == null
        ) return null

        // The local copy lets the compiler smart-cast the nullable property to a Long for
        // Date(lastUpdated).
        val lastUpdated = lastUpdated
        // A value of zero counts as missing, so no title is built with an epoch-start date.
        if (lastUpdated == null || lastUpdated == 0L) return null

        // The thumbnail is null when imageAssets is null or no asset id matches thumbnailImageId.
        val imageAsset = imageAssets
            ?.find { it.id == thumbnailImageId }
            ?.toImageAsset()

        // Null counts and prices default to 0, so a null listedCoinPrice becomes 0. Comment, rank,
        // explicitness and scheduling fields are null, and keyGenres is empty.
        return BasicTitle(
            id = id,
            name = name,
            thumbnailImage = imageAsset,
            status = TitleStatus.fromValue(status),
            numOfChapters = numOfChapters,
            lastUpdated = Date(lastUpdated),
            latestChapterPublishedDate = latestChapterPublishedDate?.let { Date(it) },
            locatedAt = locatedAt,
            keyGenres = emptyList(),
            commentThread = null,
            commentCount = null,
            commentTotalCount = null,
            audienceList = audienceList,
            dailyRank = dailyRank,
            monetizationModel = MonetizationModel.fromString(monetizationModel),
            ageRating = AgeRating.fromValue(ageRating),
            bulkDiscountEnable = bulkDiscountEnable,
            enableSmartZoom = enableSmartZoom,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.let { Date(it) },
            releaseFrequency = releaseFrequency,
            chapterList = chapterList,
            allTimeRank = null,
            pageReadCount = null,
            isExplicit = null,
            monetizationType = null,
            subscriberAccessTimeInSecs = null,
            titleScheduledMonetizationConfig = null,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled,
            totalCoinOnlyChapters = totalCoinOnlyChapters ?: 0,
            totalSubscriptionChapters = totalSubscriptionChapters ?: 0,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice ?: 0,
            listedCoinPrice = listedCoinPrice ?: 0,
        )
    }
}
