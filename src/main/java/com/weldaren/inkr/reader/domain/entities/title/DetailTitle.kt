/*
 * Builds a full, immutable title record from a DomainTitle and rejects any DomainTitle that lacks
 * a required field. All conversion goes through fromDomainTitle. It first calls checkNonNullFields
 * and returns null when that check fails. It then copies the fields across, using non-null
 * assertions that the check has already covered. Along the way it rebuilds artwork images from
 * book-cover data and puts together a logotype banner from four separate DomainTitle fields. No
 * state is shared between calls, and each successful call returns a new instance.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Many properties override members of Title, BadgeTitle, StoreBadgeTitle or StoreTitleAccess, so
 * renaming or retyping them has to stay in step with those interfaces. Being a data class, equals,
 * hashCode and copy cover every constructor property. Some parameters have defaults and can be
 * left out by other callers: audienceList, dailyRank, allTimeRank, dailyReadCount, isExplicit,
 * chapterScheduledMonetizationConfig, coinOnlyListedCoinPrice, listedCoinPrice and coinPerChapter.
 */
data class DetailTitle(
    override val id: String,
    override val name: String,
    val alias: List<String>?,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    val plotPoints: List<String>?,
    val credits: List<Credit>?,
    val keyGenres: List<Genre>,
    val description: String?,
    val otherFacts: List<OtherFact>?,
    val readingDirection: ReadingDirection,
    val readingStyle: ReadingStyle,
    override val latestChapterPublishedDate: Date?,
    override val firstChapterFirstPublishedDate: Date?,
    override val lastUpdated: Date,
    val releaseFrequency: Int?,
    val artworks: List<LoadableImage>?,
    val read: Long,
    val pageReadCount: Long,
    val liked: Long,
    val subscribed: Long,
    val realTimeRead: Long,
    val originMedia: OriginMedia?,
    val color: Color?,
    override val styleOrigin: StyleOrigin?,
    override val ageRating: AgeRating?,
    val relatedTitle: List<RelatedTitle>?,
    override val monetizationModel: MonetizationModel?,
    val enableSafeArea: Boolean,
    // for comment
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    val bulkDiscountEnable: Boolean?,
    val audienceList: List<String>? = null,

    override val enableSmartZoom: Boolean,
    override val dailyRank: Long? = null,
    override val allTimeRank: Long? = null,
    override val totalCoinOnlyChapters: Int?,
    override val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    val dailyReadCount: Long? = null,
    override val isExplicit: Boolean? = null,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    override val subscriberBundleEnabled: Boolean?,
    val defaultBookCover: ImageAsset?,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = null,
    override val listedCoinPrice: Int? = null,
    val coinPerChapter: Int? = null
): Title, BadgeTitle, StoreBadgeTitle, StoreTitleAccess {

    // Holds the only factory shown for turning a DomainTitle into a DetailTitle, together with its
    // validation helper.
    companion object {
        /**
         * Returns true only when all thirteen DomainTitle fields that fromDomainTitle reads with
         * !! are non-null. Any new !! added in the factory must also be checked here, or the
         * factory will throw instead of returning null. thumbnailImage is required here even
         * though the DetailTitle property is nullable, so titles without a thumbnail are rejected.
         */
        private fun checkNonNullFields(domainTitle: DomainTitle): Boolean {
            // totalSubscriptionChapters and totalCoinOnlyChapters can be null
            return domainTitle.thumbnailImage != null
                    && domainTitle.releaseStatus != null
                    && domainTitle.numOfChapters != null
                    && domainTitle.readingDirection != null
                    && domainTitle.readingStyle != null
                    && domainTitle.lastUpdated != null
                    && domainTitle.keyGenres != null
                    && domainTitle.pageReadCount != null
                    && domainTitle.likedCount != null
                    && domainTitle.subscribedCount != null
                    && domainTitle.realTimeReadCount != null
                    && domainTitle.enableSmartZoom != null
                    && domainTitle.enableSafeArea != null
        }

        /**
         * Accepts a nullable argument so callers can pass a lookup result straight in.
         */
        fun fromDomainTitle(domainTitle: DomainTitle?): DetailTitle? {
            // A null input gives a null result, the same as an input that fails validation, so
            // callers cannot tell the two cases apart from the return value.
            if (domainTitle == null) return null
            // Validation must run before construction, because the assignments below use !! and
            // would throw a NullPointerException on any missing required field.
            if (!checkNonNullFields(domainTitle)) return null

            // Several results here are fixed regardless of input. relatedTitle and
            // monetizationModel are always null from this factory. read and pageReadCount both
            // receive domainTitle.pageReadCount, so they always hold the same value.
            // richGraphicLogotypeBanner is always a new non-null object, even when all four
            // logotype inputs are null.
            return DetailTitle(
                id = domainTitle.id,
                name = domainTitle.name,
                alias = domainTitle.alias,
                thumbnailImage = domainTitle.thumbnailImage!!,
                status = domainTitle.releaseStatus!!,
                numOfChapters = domainTitle.numOfChapters!!,
                plotPoints = domainTitle.plotPoints,
                credits = domainTitle.credits,
                keyGenres = domainTitle.keyGenres!!,
                description = domainTitle.description,
                otherFacts = domainTitle.otherFacts,
                readingDirection = domainTitle.readingDirection!!,
                readingStyle = domainTitle.readingStyle!!,
                latestChapterPublishedDate = domainTitle.latestChapterPublishedDate,
                firstChapterFirstPublishedDate = domainTitle.firstChapterFirstPublishedDate,
                lastUpdated = domainTitle.lastUpdated!!,
                releaseFrequency = domainTitle.releaseFrequency,
                artworks = domainTitle.artworkBookCovers?.map {
                    // This lambda runs only when artworkBookCovers is non-null. Only a null list
                    // falls back to domainTitle.artworks, so an empty cover list gives an empty
                    // artworks list rather than the fallback.
                    val image = it.url
                    // Takes the first non-null of textBgColor, bgColor and avgColor. For example,
                    // if textBgColor is null and bgColor is set, bgColor is used. If all three are
                    // null, the image gets a null color.
                    val backgroundColor = it.textBgColor ?: it.bgColor ?: it.avgColor
                    // The url is passed through unchanged, so each LoadableImage carries exactly
                    // the cover's url together with the chosen background color.
                    LoadableImage(url = image, color = backgroundColor)
                } ?: domainTitle.artworks,
                read = domainTitle.pageReadCount!!,
                pageReadCount = domainTitle.pageReadCount,
                liked = domainTitle.likedCount!!,
                subscribed = domainTitle.subscribedCount!!,
                realTimeRead = domainTitle.realTimeReadCount!!,
                originMedia = domainTitle.originMedia,
                color = domainTitle.color,
                styleOrigin = domainTitle.styleOrigin,
                ageRating = domainTitle.ageRating,
                enableSafeArea = domainTitle.enableSafeArea!!,
                commentThread = domainTitle.commentThreadId,
                commentCount = domainTitle.commentCount,
                commentTotalCount = domainTitle.commentTotalCount,
                bulkDiscountEnable = domainTitle.bulkDiscountEnable,
                audienceList = domainTitle.audienceList,
                enableSmartZoom = domainTitle.enableSmartZoom!!,
                dailyRank = domainTitle.dailyRank,
                allTimeRank = domainTitle.allTimeRank,
                totalCoinOnlyChapters = domainTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = domainTitle.totalSubscriptionChapters,
                isRemovedFromSale = domainTitle.isRemovedFromSale,
                dailyReadCount = domainTitle.dailyReadCount,
                isExplicit = domainTitle.isExplicit,
                titleScheduledMonetizationConfig = domainTitle.titleScheduledMonetizationConfig,
                monetizationType = domainTitle.monetizationType,
                subscriberAccessTimeInSecs = domainTitle.subscriberAccessTimeInSecs,
                shareLink = domainTitle.shareLink,
                subscriberBundleEnabled = domainTitle.subscriberBundleEnabled,
                chapterScheduledMonetizationConfig = domainTitle.chapterScheduledMonetizationConfig,
                defaultBookCover = domainTitle.defaultBookCover,
                coinOnlyListedCoinPrice = domainTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = domainTitle.listedCoinPrice,
                coinPerChapter = domainTitle.coinPerChapter,
                relatedTitle = null,
                monetizationModel = null,
                richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                    charactersImageURL = domainTitle.logotypeCharacterImage?.url,
                    logotypeImageURL = domainTitle.logotypeLogotypeImage?.url,
                    bgColor = domainTitle.logotypeBgColor,
                    textColor = domainTitle.logotypeTextColor,
                )
            )
        }
    }
}
