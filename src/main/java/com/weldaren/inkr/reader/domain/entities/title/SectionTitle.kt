/*
 * Defines a flat, all-nullable snapshot of a title for store sections, with two factories that
 * build it either from an already mapped DomainTitle or from a raw IKTitle plus the image and
 * genre records it refers to. The IKTitle path looks up image ids in the given image list and
 * turns raw status, age rating, style origin and monetization values into their domain types
 * through those types' parsers. The DomainTitle path copies values that are already typed. Both
 * paths build the RichGraphicLogotypeBanner from the same four kinds of input and leave read as
 * null. The result serves the store filter, badge, viewing-restriction and access interfaces
 * through its overridden properties.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterUpdates
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilterTitle
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Every property is nullable, but pageReadCount, allTimeRank, isExplicit, the subscriber,
 * monetization and image properties have no default, so every constructor call must name them. The
 * coin and chapter counters default to 0 rather than null. As a data class, equality and copy
 * cover all constructor properties, including the lists and dates.
 */
data class SectionTitle(
    override val id: String? = null,
    override val name: String? = null,
    override val status: TitleStatus? = null,
    override val numOfChapters: Int? = null,
    override val keyGenres: List<Genre>? = null,
    override val latestChapterPublishedDate: Date? = null,
    override val firstChapterFirstPublishedDate: Date? = null,
    val lastUpdated: Date? = null,
    val isAvailable: Boolean? = null,
    override val read: Long? = null,
    override val pageReadCount: Long?,
    val liked: Long? = null,
    val subscribed: Long? = null,
    val realTimeRead: Long? = null,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner? = null,
    override val audienceList: List<String>? = null,
    override val enableSmartZoom: Boolean? = null,
    override val ageRating: AgeRating? = null,
    override val dailyRank: Long? = null,
    override val releaseFrequency: Int? = null,
    override val styleOrigin: StyleOrigin? = null,
    val nearestSchedulePublishChapterDate: Date? = null,
    val comingSoonChapterStats: ComingSoonChapterStats? = null,
    val coinPerChapter: Int? = 0,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    val noOfPublishedChaptersLast7Days: Int? = 0,
    val noOfPublishedChaptersLast14Days: Int? = 0,
    val chapterDailyUpdates: List<IKChapterUpdates>? = null,
    override val allTimeRank: Long?,
    val isRemovedFromSale: Boolean? = null,
    val dailyReadCount: Long? = null,
    override val isExplicit: Boolean?,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    val defaultBookCover: ImageAsset?,
    val thumbnailImage: ImageAsset?,
    val squareThumbnailImage: ImageAsset?,
    val artworkBookCovers: List<ImageAsset>?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
) : Mappable,
    StoreFilterTitle,
    StoreBadgeTitle,
    StoreViewingRestrictionTitle,
    StoreTitleAccess {
    // Neither factory sets read. Only fromIKDataToSectionTitle fills
    // noOfPublishedChaptersLast7Days, noOfPublishedChaptersLast14Days and chapterDailyUpdates.
    companion object {
        /**
         * Maps a DomainTitle field by field, renaming where the two types differ: for example,
         * releaseStatus becomes status and likedCount becomes liked. The 7-day and 14-day chapter
         * counts and chapterDailyUpdates are not passed, so they keep their defaults of 0, 0 and
         * null.
         */
        fun fromDomainTitle(domainTitle: DomainTitle): SectionTitle {
            val chapters = if (domainTitle.chapters != null || domainTitle.scheduleChapters != null) {
                (domainTitle.chapters ?: emptyList()) + (domainTitle.scheduleChapters ?: emptyList())
            } else {
                null
            }
            // The banner is always created, even when all four inputs are null. Each URL is read
            // from the image object's url and is null when that image is null.
            val richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = domainTitle.logotypeCharacterImage?.url,
                logotypeImageURL = domainTitle.logotypeLogotypeImage?.url,
                bgColor = domainTitle.logotypeBgColor,
                textColor = domainTitle.logotypeTextColor,
            )
            // DomainTitle values go in unchanged, with no parsing and no fallback values, so a
            // null in the source stays null here.
            return SectionTitle(
                id = domainTitle.id,
                name = domainTitle.name,
                status = domainTitle.releaseStatus,
                numOfChapters = domainTitle.numOfChapters,
                keyGenres = domainTitle.keyGenres,
                latestChapterPublishedDate = domainTitle.latestChapterPublishedDate,
                firstChapterFirstPublishedDate = domainTitle.firstChapterFirstPublishedDate,
                lastUpdated = domainTitle.lastUpdated,
                isAvailable = domainTitle.isAvailable,
                read = null,
                pageReadCount = domainTitle.pageReadCount,
                liked = domainTitle.likedCount,
                subscribed = domainTitle.subscribedCount,
                realTimeRead = domainTitle.realTimeReadCount,
                audienceList = domainTitle.audienceList,
                richGraphicLogotypeBanner = richGraphicLogotypeBanner,
                enableSmartZoom = domainTitle.enableSmartZoom,
                ageRating = domainTitle.ageRating,
                dailyRank = domainTitle.dailyRank,
                releaseFrequency = domainTitle.releaseFrequency,
                styleOrigin = domainTitle.styleOrigin,
                nearestSchedulePublishChapterDate = domainTitle.nearestSchedulePublishChapterDate,
                comingSoonChapterStats = domainTitle.comingSoonChapterStats,
                coinPerChapter = domainTitle.coinPerChapter,
                totalCoinOnlyChapters = domainTitle.totalCoinOnlyChapters,
                totalSubscriptionChapters = domainTitle.totalSubscriptionChapters,
                allTimeRank = domainTitle.allTimeRank,
                isRemovedFromSale = domainTitle.isRemovedFromSale,
                dailyReadCount = domainTitle.dailyReadCount,
                isExplicit = domainTitle.isExplicit,
                subscriberBundleEnabled = domainTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = domainTitle.subscriberAccessTimeInSecs,
                titleScheduledMonetizationConfig = domainTitle.titleScheduledMonetizationConfig,
                monetizationType = domainTitle.monetizationType,
                defaultBookCover = domainTitle.defaultBookCover,
                thumbnailImage = domainTitle.thumbnailImage,
                squareThumbnailImage = domainTitle.squareThumbnailImage,
                artworkBookCovers = domainTitle.artworkBookCovers,
                chapterScheduledMonetizationConfig = domainTitle.chapterScheduledMonetizationConfig,
                coinOnlyListedCoinPrice = domainTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = domainTitle.listedCoinPrice,
            )
        }

        /**
         * Builds a SectionTitle from a raw title whose image fields hold ids, matching those ids
         * against images. Records in images that the title does not reference are ignored. Every
         * entry in genres that fromIKGenre can convert is kept, because genres is not filtered
         * against the title, so it is expected to hold only this title's genres.
         */
        fun fromIKDataToSectionTitle(
            title: IKTitle,
            images: List<IKImage>,
            genres: List<IKGenre>,
        ): SectionTitle {
            // Each lookup takes the first image whose oid equals the id stored on the title, so
            // later duplicates are ignored. It gives null when nothing matches; for example, an
            // empty images list leaves all three images null.
            val squareThumbnailImage = images.firstOrNull { it.oid == title.squareThumbnailImage }
                ?.let { ImageAsset.fromIKImage(it) }
            val thumbnailImage = images.firstOrNull { it.oid == title.thumbnailImage }
                ?.let { ImageAsset.fromIKImage(it) }
            val defaultBookCover = images.firstOrNull { it.oid == title.defaultBookCover }
                ?.let { ImageAsset.fromIKImage(it) }

            // Both factories put the character image URL in charactersImageURL and the logotype
            // image URL in logotypeImageURL. Keep the two mappings the same so banners built
            // either way agree.
            val titleUrl = images.firstOrNull { it.oid == title.logotypeCharacterImage }?.url
            // charUrl holds the URL of the image matched by logotypeLogotypeImage, and titleUrl
            // holds the URL of the image matched by logotypeCharacterImage. A missing image gives
            // a null URL instead of an error.
            val charUrl = images.firstOrNull { it.oid == title.logotypeLogotypeImage }?.url
            val textColor = title.logotypeTextColor
            val bg = title.logotypeBgColor
            // The text and background colors go into the banner exactly as stored on the title,
            // with no lookup in images.
            val richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = titleUrl,
                logotypeImageURL = charUrl,
                bgColor = bg,
                textColor = textColor,
            )
            // The covers follow the order of images, not the order of title.artworkBookCovers. For
            // example, ids [b, a] with images [a, b, c] give covers [a, b]. An id with no matching
            // image is dropped, an image listed twice in images appears twice, and a null id list
            // gives an empty list rather than null.
            val artworkBookCovers = images.filter { image ->
                title.artworkBookCovers?.contains(image.oid) == true
            }.map(ImageAsset.Companion::fromIKImage)
            // Raw values are converted here: releaseStatus, ageRating and styleOrigin through
            // fromValue, and monetizationType through fromString. The two monetization configs and
            // comingSoonChapterStats are wrapped only when present and are otherwise null.
            // releaseFrequency is not read from the title, so every result gets 9999. keyGenres
            // drops any genre for which fromIKGenre returns null.
            return SectionTitle(
                id = title.oid,
                name = title.name,
                status = TitleStatus.fromValue(title.releaseStatus),
                numOfChapters = title.totalPublishedChapters,
                keyGenres = genres.mapNotNull(Genre.Companion::fromIKGenre),
                latestChapterPublishedDate = title.latestChapterFirstPublishedDate,
                firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate,
                lastUpdated = title.updatedAt,
                isAvailable = title.isAvailable,
                read = null,
                pageReadCount = title.pageReadCount,
                liked = title.likeCount,
                subscribed = title.subscribedCount,
                realTimeRead = title.realTimeReadCount,
                audienceList = title.audienceList,
                richGraphicLogotypeBanner = richGraphicLogotypeBanner,
                enableSmartZoom = title.enableSmartZoom,
                ageRating = AgeRating.fromValue(title.ageRating),
                dailyRank = title.dailyRank,
                releaseFrequency = 9999,
                styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
                nearestSchedulePublishChapterDate = title.nearestSchedulePublishChapterDate,
                comingSoonChapterStats = title.comingSoonChapterStats?.let(
                    ComingSoonChapterStats.Companion::fromIkObject
                ),
                coinPerChapter = title.coinPerChapter,
                totalCoinOnlyChapters = title.totalCoinOnlyChapters,
                totalSubscriptionChapters = title.totalSubscriptionChapters,
                noOfPublishedChaptersLast7Days = title.noOfPublishedChaptersLast7Days,
                noOfPublishedChaptersLast14Days = title.noOfPublishedChaptersLast14Days,
                chapterDailyUpdates = title.chapterDailyUpdates,
                allTimeRank = title.allTimeRank,
                isRemovedFromSale = title.isRemovedFromSale,
                dailyReadCount = title.dailyReadCount,
                isExplicit = title.isExplicit,
                subscriberBundleEnabled = title.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
                titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig?.let(
                    ::TitleScheduledMonetizationConfig
                ),
                monetizationType = MonetizationType.fromString(title.monetizationType),
                defaultBookCover = defaultBookCover,
                thumbnailImage = thumbnailImage,
                squareThumbnailImage = squareThumbnailImage,
                artworkBookCovers = artworkBookCovers,
                chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig?.let(
                    ::ChapterScheduledMonetizationConfig
                ),
                coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
                listedCoinPrice = title.listedCoinPrice,
            )
        }
    }
}
