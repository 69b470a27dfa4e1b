/*
 * Holds the title fields that the store, badge, viewing-restriction and access interfaces read, as
 * one immutable value. The companion offers two factories. fromDomainTitle copies from a
 * DomainTitle. fromIKTitle builds from a data-layer IKTitle, with its thumbnail image and genres
 * passed in separately. Both factories check a few required source fields first and return null if
 * any is missing, so callers must handle a null title. Fields a factory has no source for are left
 * at their defaults or passed as null.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilterTitle
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset

import java.util.Date

/**
 * status, numOfChapters, lastUpdated, id and name are the only non-null fields.
 * coinOnlyListedCoinPrice and listedCoinPrice default to 0 rather than null, so a title built
 * without them reports a price of 0. Neither factory sets chapterList, so it stays null unless the
 * constructor is called directly.
 */
data class EssentialTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    override val audienceList: List<String>? = null,
    override val dailyRank: Long? = null,
    override val ageRating: AgeRating?,
    override val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    override val monetizationModel: MonetizationModel? = null,
    override val firstChapterFirstPublishedDate: Date?,
    override val allTimeRank: Long?,
    override val read: Long?,
    override val pageReadCount: Long?,
    val chapterList: List<BasicChapter>? = null,
    override val keyGenres: List<Genre>? = null,
    override val styleOrigin: StyleOrigin? = null,
    override val totalCoinOnlyChapters: Int?,
    override val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean? = null,
    override val releaseFrequency: Int?,
    override val isExplicit: Boolean?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    override val subscriberBundleEnabled: Boolean?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0
) : Title, BadgeTitle, StoreFilterTitle, StoreBadgeTitle, StoreViewingRestrictionTitle,
    StoreTitleAccess {
    companion object {
        /**
         * A null argument gives null at once. The `return null` lines inside `let` leave the whole
         * function, because `let` is inline, so no half-filled title is ever built.
         */
        fun fromDomainTitle(domainTitle: DomainTitle?): EssentialTitle? = domainTitle?.let {
            // Four source fields are required here: thumbnail, release status, chapter count and
            // last-updated date. For example, a DomainTitle with a thumbnail but a null
            // lastUpdated yields null. Once these checks pass, the four values can be passed below
            // where non-null types are needed.
            it.thumbnailImage ?: return null
            it.releaseStatus ?: return null
            it.numOfChapters ?: return null
            it.lastUpdated ?: return null
            // Most fields copy across by name, with a few renamings: commentThreadId becomes
            // commentThread, releaseStatus becomes status, and realTimeReadCount becomes read.
            // Unlike fromIKTitle, shareLink, bulkDiscountEnable and releaseFrequency are carried
            // over from the source.
            EssentialTitle(
                id = it.id,
                name = it.name,
                thumbnailImage = it.thumbnailImage,
                status = it.releaseStatus,
                numOfChapters = it.numOfChapters.toInt(),
                lastUpdated = it.lastUpdated,
                latestChapterPublishedDate = it.latestChapterPublishedDate,
                commentThread = it.commentThreadId,
                commentCount = it.commentCount,
                commentTotalCount = it.commentTotalCount,
                audienceList = it.audienceList,
                dailyRank = it.dailyRank,
                ageRating = it.ageRating,
                enableSmartZoom = it.enableSmartZoom,
                bulkDiscountEnable = it.bulkDiscountEnable,
                monetizationModel = it.monetizationModel,
                shareLink = it.shareLink,
                allTimeRank = it.allTimeRank,
                read = it.realTimeReadCount,
                pageReadCount = it.pageReadCount,
                firstChapterFirstPublishedDate = it.firstChapterFirstPublishedDate,
                keyGenres = it.keyGenres,
                styleOrigin = it.styleOrigin,
                isExplicit = it.isExplicit,
                totalCoinOnlyChapters = it.totalCoinOnlyChapters,
                totalSubscriptionChapters = it.totalSubscriptionChapters,
                coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice,
                listedCoinPrice = it.listedCoinPrice,
                isRemovedFromSale = it.isRemovedFromSale,
                releaseFrequency = it.releaseFrequency,
                titleScheduledMonetizationConfig = it.titleScheduledMonetizationConfig,
                monetizationType = it.monetizationType,
                subscriberBundleEnabled = it.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = it.subscriberAccessTimeInSecs,
                chapterScheduledMonetizationConfig = it.chapterScheduledMonetizationConfig
            )
        }

        /**
         * The parameter named domainTitle is an IKTitle. The thumbnail and genres come in as
         * separate arguments rather than from the title itself. Unlike fromDomainTitle, a missing
         * thumbnail does not reject the title; it only leaves thumbnailImage null.
         */
        fun fromIKTitle(
            domainTitle: IKTitle,
            ikThumbnailImage: IKImage?,
            ikGenres: List<IKGenre>?
        ): EssentialTitle? {
            // Name, release status, published-chapter count and update date are required. If any
            // is null the result is null. The raw releaseStatus, ageRating, styleOrigin and
            // monetizationType values are converted by each type's own factory below.
            domainTitle.name ?: return null
            domainTitle.releaseStatus ?: return null
            domainTitle.totalPublishedChapters ?: return null
            domainTitle.updatedAt ?: return null
            // bulkDiscountEnable, releaseFrequency and shareLink are not read from IKTitle and are
            // passed as null. commentCount and commentTotalCount are both filled from
            // commentTotalCount. keyGenres keeps only the genres that Genre.fromIKGenre maps to a
            // non-null value: a null list stays null, and an empty list gives an empty list.
            return EssentialTitle(
                id = domainTitle.oid,
                name = domainTitle.name,
                thumbnailImage = ikThumbnailImage?.let {
                    // ImageAsset.fromIKImage is called only when a thumbnail was supplied;
                    // otherwise thumbnailImage is null.
                    ImageAsset.fromIKImage(it)
                },
                status = TitleStatus.fromValue(domainTitle.releaseStatus),
                numOfChapters = domainTitle.totalPublishedChapters!!.toInt(),
                lastUpdated = domainTitle.updatedAt,
                latestChapterPublishedDate = domainTitle.latestChapterFirstPublishedDate,
                commentThread = domainTitle.commentThread,
                commentCount = domainTitle.commentTotalCount,
                commentTotalCount = domainTitle.commentTotalCount,
                audienceList = domainTitle.audienceList,
                dailyRank = domainTitle.dailyRank,
                ageRating = AgeRating.fromValue(domainTitle.ageRating),
                enableSmartZoom = domainTitle.enableSmartZoom,
                bulkDiscountEnable = null,
                firstChapterFirstPublishedDate = domainTitle.firstChapterFirstPublishedDate,
                allTimeRank = domainTitle.allTimeRank,
                read = domainTitle.realTimeReadCount,
                pageReadCount = domainTitle.pageReadCount,
                keyGenres = ikGenres?.mapNotNull { Genre.fromIKGenre(it) },
                styleOrigin = StyleOrigin.fromValue(domainTitle.styleOrigin),
                isExplicit = domainTitle.isExplicit,
                totalCoinOnlyChapters = domainTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = domainTitle.totalSubscriptionChapters,
                coinOnlyListedCoinPrice = domainTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = domainTitle.listedCoinPrice,
                isRemovedFromSale = domainTitle.isRemovedFromSale,
                releaseFrequency = null,
                titleScheduledMonetizationConfig = domainTitle.titleScheduledMonetizationConfig?.let {
                    // The scheduled monetization config is wrapped in the domain type only when
                    // the source has one; otherwise the field is null.
                    TitleScheduledMonetizationConfig(
                        it
                    )
                },
                monetizationType = MonetizationType.fromString(
                    domainTitle.monetizationType
                ),
                shareLink = null,
                subscriberBundleEnabled = domainTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = domainTitle.subscriberAccessTimeInSecs,
                chapterScheduledMonetizationConfig = domainTitle.chapterScheduledMonetizationConfig?.let {
                    // The chapter-level config is wrapped the same way, and stays null when the
                    // source has none.
                    ChapterScheduledMonetizationConfig(it)
                }
            )
        }
    }
}
