/*
 * Converts either a DomainTitle, or an IKTitle together with its image and genre lists, into the
 * BasicTitle value type. Each factory first runs a matching checkNonNullFields guard and returns
 * null when a required field is missing, so the later !! assertions run only after that guard has
 * passed. DomainTitle supplies comment, share link and scheduled monetization data, while the
 * IKTitle path sets those fields to null. The class implements several title interfaces, so one
 * instance can be handed to code that expects any of them.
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
 * Neither factory sets locatedAt or chapterList, so both stay null unless the constructor is
 * called directly. The two coin price fields default to 0 rather than null, but that default only
 * applies when a caller omits them, and both factories pass them explicitly.
 */
data class BasicTitle(
    override val id: String,
    override val name: String,
    override val thumbnailImage: ImageAsset?,
    override val status: TitleStatus,
    override val numOfChapters: Int,
    override val lastUpdated: Date,
    override val latestChapterPublishedDate: Date?,
    override val keyGenres: List<Genre>,
    val locatedAt: List<Int>? = null,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    override val audienceList: List<String>? = null,
    override val dailyRank: Long?,
    override val ageRating: AgeRating?,
    override val enableSmartZoom: Boolean?,
    val bulkDiscountEnable: Boolean?,
    override val monetizationModel: MonetizationModel?,
    override val firstChapterFirstPublishedDate: Date?,
    override val releaseFrequency: Int? = null,
    val chapterList: List<BasicChapter>? = null,
    override val allTimeRank: Long?,
    override val read: Long? = null,
    override val pageReadCount: Long?,
    override val styleOrigin: StyleOrigin? = null,
    override val totalCoinOnlyChapters: Int?,
    override val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean? = null,
    override val isExplicit: Boolean?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    override val subscriberBundleEnabled: Boolean?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
) : Title, BadgeTitle, StoreFilterTitle, StoreBadgeTitle, StoreViewingRestrictionTitle, StoreTitleAccess {

    // The companion holds the only conversion entry points, so callers never need to check
    // required fields themselves.
    companion object {
        /**
         * Checks exactly the four DomainTitle fields that fromDomainTitle later forces with !!. If
         * a new forced field is added there, it must also be checked here, or a missing value
         * throws instead of producing null.
         */
        private fun checkNonNullFields(domainTitle: DomainTitle): Boolean {
            if(domainTitle.thumbnailImage == null) {
                return false
            }
            if(domainTitle.releaseStatus == null) {
                return false
            }
            if(domainTitle.lastUpdated == null) {
                return false
            }
            if(domainTitle.keyGenres == null) {
                return false
            }
            return true
        }

        /**
         * Returns null rather than throwing when the guard fails. For example, a DomainTitle whose
         * keyGenres is null yields null. A null numOfChapters becomes 0 instead of rejecting the
         * title. Every other nullable field is copied unchanged.
         */
        fun fromDomainTitle(domainTitle: DomainTitle): BasicTitle? {
            if(!checkNonNullFields(domainTitle)) {
                return null
            }
            // let only names the receiver it here; the whole construction is the result of the let
            // block.
            return domainTitle.let {
                BasicTitle(
                    id = it.id,
                    name = it.name,
                    thumbnailImage = it.thumbnailImage!!,
                    status = it.releaseStatus!!,
                    numOfChapters = it.numOfChapters ?: 0,
                    lastUpdated = it.lastUpdated!!,
                    latestChapterPublishedDate = it.latestChapterPublishedDate,
                    keyGenres = it.keyGenres!!,
                    commentThread = it.commentThreadId,
                    commentCount = it.commentCount,
                    commentTotalCount = it.commentTotalCount,
                    audienceList = it.audienceList,
                    dailyRank = it.dailyRank,
                    ageRating = it.ageRating,
                    enableSmartZoom = it.enableSmartZoom,
                    bulkDiscountEnable = it.bulkDiscountEnable,
                    monetizationModel = it.monetizationModel,
                    firstChapterFirstPublishedDate = it.firstChapterFirstPublishedDate,
                    releaseFrequency = it.releaseFrequency,
                    allTimeRank = it.allTimeRank,
                    pageReadCount = it.pageReadCount,
                    read = it.realTimeReadCount,
                    styleOrigin = it.styleOrigin,
                    totalCoinOnlyChapters = it.totalCoinOnlyChapters,
                    totalSubscriptionChapters = it.totalSubscriptionChapters,
                    isRemovedFromSale = it.isRemovedFromSale,
                    isExplicit = it.isExplicit,
                    titleScheduledMonetizationConfig = it.titleScheduledMonetizationConfig,
                    monetizationType = it.monetizationType,
                    subscriberAccessTimeInSecs = it.subscriberAccessTimeInSecs,
                    shareLink = it.shareLink,
                    subscriberBundleEnabled = it.subscriberBundleEnabled,
                    chapterScheduledMonetizationConfig = it.chapterScheduledMonetizationConfig,
                    coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice,
                    listedCoinPrice = it.listedCoinPrice
                )
            }
        }

        /**
         * Also checks name, because fromIKTitleTitle forces name!!, while the DomainTitle path
         * copies name without a check. keyGenreList must be non-null to pass, even though the
         * genres themselves come from the separate genres parameter.
         */
        private fun checkNonNullFields(ikTitle: IKTitle): Boolean {
            if(ikTitle.name == null) {
                return false
            }
            if(ikTitle.thumbnailImage == null) {
                return false
            }
            if(ikTitle.releaseStatus == null) {
                return false
            }
            if(ikTitle.updatedAt == null) {
                return false
            }
            if(ikTitle.keyGenreList == null) {
                return false
            }
            return true
        }

        /**
         * Resolves references against the lists the caller passes in. The thumbnail is the first
         * IKImage whose oid equals ikTitle.thumbnailImage. Genres default to an empty list, so
         * keyGenres is empty unless the caller supplies them.
         */
        fun fromIKTitleTitle(
            ikTitle: IKTitle,
            thumbnailImages: List<IKImage>,
            genres: List<IKGenre> = emptyList()
        ): BasicTitle? {
            // status is computed before the guard runs. When releaseStatus is null, fromValue
            // receives an empty string, and the guard then returns null, so only a status built
            // from a real releaseStatus ever reaches a BasicTitle.
            val status = TitleStatus.fromValue(ikTitle.releaseStatus ?: "")
            if(!checkNonNullFields(ikTitle)) {
                return null
            }
            // The guard only requires a thumbnail reference. For example, if thumbnailImage is "a"
            // and no image in the list has oid "a", thumbnailImage ends up null.
            // Genre::fromIKGenre results that are null are dropped by mapNotNull. Fields with no
            // IKTitle source are set to null, and releaseFrequency keeps its null default.
            // ageRating, styleOrigin and monetizationType are mapped through their own fromValue
            // or fromString helpers rather than copied. The two coin prices are copied from
            // ikTitle as they are, so whatever value ikTitle holds, including null, replaces the 0
            // default.
            return BasicTitle(
                id = ikTitle.oid,
                name = ikTitle.name!!,
                thumbnailImage = thumbnailImages
                    .firstOrNull { it.oid == ikTitle.thumbnailImage }
                    ?.let(ImageAsset::fromIKImage),
                status = status,
                numOfChapters = ikTitle.totalPublishedChapters ?: 0,
                lastUpdated = ikTitle.updatedAt!!,
                latestChapterPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                keyGenres = genres.mapNotNull(Genre::fromIKGenre),
                commentThread = null,
                commentCount = null,
                commentTotalCount = null,
                audienceList = ikTitle.audienceList,
                dailyRank = ikTitle.dailyRank,
                ageRating = AgeRating.fromValue(ikTitle.ageRating),
                enableSmartZoom = ikTitle.enableSmartZoom,
                bulkDiscountEnable = null,
                monetizationModel = null,
                firstChapterFirstPublishedDate = ikTitle.firstChapterFirstPublishedDate,
                allTimeRank = ikTitle.allTimeRank,
                pageReadCount = ikTitle.pageReadCount,
                read = ikTitle.realTimeReadCount,
                styleOrigin = StyleOrigin.fromValue(ikTitle.styleOrigin),
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters,
                isRemovedFromSale = ikTitle.isRemovedFromSale,
                isExplicit = ikTitle.isExplicit,
                titleScheduledMonetizationConfig = null,
                monetizationType = MonetizationType.fromString(ikTitle.monetizationType),
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                shareLink = null,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                chapterScheduledMonetizationConfig = null,
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice,
            )
        }

    }

}
