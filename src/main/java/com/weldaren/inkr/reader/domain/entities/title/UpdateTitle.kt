/*
 * Holds one title's data for the library and update lists, together with its monetization, rank
 * and display settings. The companion object builds an instance from a DomainTitle. It first
 * checks that the required fields are present, then copies the fields across. Instances are
 * immutable data-class values, so any change is made by building a new copy.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import java.util.Date

/**
 * Several fields come with defaults. numberOfSubscriberAccessChapters defaults to 0 and
 * chapterScheduledMonetizationConfig to null. The two coin prices default to 0, but
 * fromDomainTitle always passes the domain values, which may be null.
 */
data class UpdateTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    override val monetizationModel: MonetizationModel?,
    /**
     * Time this title is last opened.
     */
    val lastOpened: Date?,
    /**
     * Time this title is added.
     */
    val addDate: Date,
    val numOfNewChapters: Int,
    val numOfUnreadChapters: Int,
    override val totalCoinOnlyChapters: Int?,
    override val totalSubscriptionChapters: Int?,
    val shareLink: String?,
    override val subscriberAccessTimeInSecs: Long?,
    val numberOfSubscriberAccessChapters: Int = 0,
    override val subscriberBundleEnabled: Boolean?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val dailyRank: Long?,
    override val allTimeRank: Long?,
    override val ageRating: AgeRating?,
    override val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    override val firstChapterFirstPublishedDate: Date?,
    override val styleOrigin: StyleOrigin?,
    override val isExplicit: Boolean?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
) : Title, StoreBadgeTitle, StoreTitleAccess, LibraryDataModel {

    companion object {
        /**
         * Returns true only when id and name are non-empty, a thumbnail exists with a non-empty
         * url, and releaseStatus, numOfChapters and lastUpdated are non-null. For example, a null
         * thumbnailImage makes ?.url null, isNullOrEmpty() true and the whole result false.
         */
        fun isValid(domainTitle: DomainTitle): Boolean {
            return domainTitle.id.isNotEmpty()
                    && domainTitle.name.isNotEmpty()
                    && domainTitle.thumbnailImage?.url.isNullOrEmpty().not()
                    && domainTitle.releaseStatus != null
                    && domainTitle.numOfChapters != null
                    && domainTitle.lastUpdated != null
        }

        /**
         * Returns null for any title that fails isValid; otherwise every !! below relies on a
         * field that isValid has already checked.
         */
        fun fromDomainTitle(domainTitle: DomainTitle): UpdateTitle? {
            // This guard must run before the constructor call, because without it a missing
            // status, chapter count, update date or thumbnail would throw a NullPointerException
            // at the !! assertions.
            if (isValid(domainTitle).not()) return null
            // addDate is stamped with the current time at conversion, not taken from the domain
            // title. numOfUnreadChapters is filled from numOfUnreadNewChapters.
            // numberOfSubscriberAccessChapters is not passed, so it keeps its default of 0.
            return UpdateTitle(
                id = domainTitle.id,
                name = domainTitle.name,
                thumbnailImage = domainTitle.thumbnailImage!!,
                status = domainTitle.releaseStatus!!,
                numOfChapters = domainTitle.numOfChapters!!,
                lastUpdated = domainTitle.lastUpdated!!,
                latestChapterPublishedDate = domainTitle.latestChapterPublishedDate,
                monetizationModel = domainTitle.monetizationModel,
                lastOpened = domainTitle.lastOpened,
                addDate = Date(),
                numOfUnreadChapters = domainTitle.numOfUnreadNewChapters,
                numOfNewChapters = domainTitle.numOfNewChapters,
                coinOnlyListedCoinPrice = domainTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = domainTitle.listedCoinPrice,
                totalCoinOnlyChapters = domainTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = domainTitle.totalSubscriptionChapters,
                shareLink = domainTitle.shareLink,
                subscriberAccessTimeInSecs = domainTitle.subscriberAccessTimeInSecs,
                subscriberBundleEnabled = domainTitle.subscriberBundleEnabled,
                titleScheduledMonetizationConfig = domainTitle.titleScheduledMonetizationConfig,
                monetizationType = domainTitle.monetizationType,
                dailyRank = domainTitle.dailyRank,
                allTimeRank = domainTitle.allTimeRank,
                ageRating = domainTitle.ageRating,
                enableSmartZoom = domainTitle.enableSmartZoom,
                bulkDiscountEnable = domainTitle.bulkDiscountEnable,
                firstChapterFirstPublishedDate = domainTitle.firstChapterFirstPublishedDate,
                styleOrigin = domainTitle.styleOrigin,
                isExplicit = domainTitle.isExplicit,
                chapterScheduledMonetizationConfig = domainTitle.chapterScheduledMonetizationConfig
            )
        }
    }

}
