/*
 * Converts one stored title row into three domain views: a banner, a basic and a section title.
 * The row comes with its joined genre rows, key-genre cross references and image asset rows. Each
 * conversion first checks that the required columns are present and returns null if any is
 * missing. It then builds a genre-id lookup, resolves key genres in cross-reference order and
 * finds image assets by id. The three methods share no state beyond the constructor fields, can be
 * called in any order, and none of them changes the holder.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.BannerTitle
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.utils.hackSubscriberAccessTimeInSecs
import java.util.Date

/**
 * Holds the title entity with its related rows. genres and imageAssets may each be null as a
 * whole. genreRefs is never null but is a var, so reassigning it changes the key genres of every
 * view built afterwards.
 */
data class TitleWithKeyGenres(
    val title: TitleEntity,
    val genres: List<GenreEntity>?,
    var genreRefs: List<TitleKeyGenreCrossRef>,
    val imageAssets: List<ImageAssetEntity>?
) {

    /**
     * Builds the banner view. It needs the same fields as the other two views plus a thumbnail
     * URL, so missing any of them yields null rather than a partly filled banner.
     */
    fun bannerTitle(): BannerTitle? {
        // A lastUpdated of 0 is rejected like null, so a title stored with a zero timestamp never
        // becomes a banner. Passing these checks lets the later non-null uses of name,
        // numOfChapters, status and lastUpdated compile without extra unwrapping.
        if (title.id.isEmpty()
            || title.name.isNullOrEmpty()
            || title.thumbnail?.url == null
            || title.numOfChapters == null
            || title.status.isNullOrEmpty()
            || this.genres == null
            || title.lastUpdated == null || title.lastUpdated == 0L
        ) {
            return null
        }
        // Maps genre id to domain genre. Entities whose conversion returns null are left out, and
        // where ids repeat, the last successful conversion wins.
        val genres = HashMap<String, Genre>()
        this.genres.forEach {
            val genre = it.map(Genre::class.java)
            if (genre != null) genres[it.id] = genre
        }
        val thumbnail = LoadableImage(title.thumbnail.url, title.thumbnail.avgColor)
        val banner = LoadableImage(title.banner?.url, title.banner?.avgColor)
        val genreEntities = HashMap<String, GenreEntity>()
        this.genres.forEach {
            genreEntities[it.id] = it
        }
        // Key genres follow the cross references sorted by order, not the order of the genres
        // list. A reference whose genre is missing or failed to convert is dropped. Example: refs
        // (order 2, g1) and (order 1, g3), with both genres present, give [g3, g1]; if only g1
        // converts, the result is [g1]. Stored dates go to Date, which reads them as milliseconds
        // since the epoch.
        return BannerTitle(
            id = title.id,
            name = title.name,
            numOfChapters = title.numOfChapters,
            status = TitleStatus.fromValue(title.status),
            thumbnailImage = imageAssets?.firstOrNull { it.id == title.thumbnailImageId }?.toImageAsset(),
            keyGenres = this.genreRefs
                .sortedBy { it.order }
                .mapNotNull { genres[it.genreId] },
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            lastUpdated = Date(title.lastUpdated),
            audienceList = title.audienceList,
            dailyRank = title.dailyRank,
        )
    }

    /**
     * Builds the basic view, with monetization, comment and ranking fields copied from the entity.
     * Unlike bannerTitle it does not require a thumbnail, so a title without one still converts,
     * with a null thumbnailImage.
     */
    fun basicTitle(): BasicTitle? {
        if (title.id.isEmpty()
            || title.name.isNullOrEmpty()
            || genres == null
            || title.status.isNullOrEmpty()
            || title.numOfChapters == null
            || title.lastUpdated == null || title.lastUpdated == 0L
        ) {
            return null
        }
        // Same genre lookup as in bannerTitle, rebuilt on each call from the current genres list.
        val genres = HashMap<String, Genre>()
        this.genres.forEach {
            val genre = it.map(Genre::class.java)
            if (genre != null) genres[it.id] = genre
        }
        val genreEntities = HashMap<String, GenreEntity>()
        this.genres.forEach {
            genreEntities[it.id] = it
        }
        // The thumbnail is the first asset whose id equals thumbnailImageId. With no asset list or
        // no match it is null.
        val thumbnail: ImageAsset? = imageAssets
            ?.firstOrNull { it.id == title.thumbnailImageId }
            ?.toImageAsset()
        // Location, chapter list and style origin are always null here. Both listed coin prices
        // fall back to 0 when the entity has none, while the other nullable entity fields pass
        // through as they are.
        return BasicTitle(
            id = title.id,
            name = title.name,
            thumbnailImage = thumbnail,
            status = TitleStatus.fromValue(title.status),
            numOfChapters = title.numOfChapters,
            lastUpdated = Date(title.lastUpdated),
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            keyGenres = this.genreRefs
                .sortedBy { it.order }
                .mapNotNull { genres[it.genreId] },
            locatedAt = null,
            commentThread = title.commentThread,
            commentCount = title.commentCount,
            commentTotalCount = title.commentTotalCount,
            audienceList = title.audienceList,
            dailyRank = title.dailyRank,
            ageRating = AgeRating.fromValue(title.ageRating),
            enableSmartZoom = title.enableSmartZoom,
            bulkDiscountEnable = title.bulkDiscountEnable,
            monetizationModel = MonetizationModel.fromString(title.monetizationModel),
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            releaseFrequency = title.releaseFrequency,
            chapterList = null,
            allTimeRank = title.allTimeRank,
            read = title.read,
            pageReadCount = title.pageReadCount,
            styleOrigin = null,
            totalCoinOnlyChapters = title.totalCoinOnlyChapters,
            totalSubscriptionChapters = title.totalSubscriptionChapters,
            isRemovedFromSale = title.isRemovedFromSale,
            isExplicit = title.isExplicit,
            titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
            monetizationType = MonetizationType.fromString(title.monetizationType),
            subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs
                .hackSubscriberAccessTimeInSecs(),
            shareLink = title.shareLink,
            subscriberBundleEnabled = title.subscriberBundleEnabled,
            chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0,
            listedCoinPrice = title.listedCoinPrice ?: 0,
        )
    }

    /**
     * Builds the section view. It adds a book cover, a square thumbnail and the per-user flags
     * read, liked and subscribed.
     */
    fun sectionTitle(): SectionTitle? {
        // Same six checks as basicTitle, so a title accepted by one is accepted by the other. Any
        // title bannerTitle accepts passes here too.
        if (title.id.isEmpty()
            || title.name.isNullOrEmpty()
            || genres == null
            || title.status.isNullOrEmpty()
            || title.numOfChapters == null
            || title.lastUpdated == null || title.lastUpdated == 0L
        ) {
            return null
        }
        val genres = HashMap<String, Genre>()
        this.genres.forEach {
            val genre = it.map(Genre::class.java)
            if (genre != null) genres[it.id] = genre
        }
        val genreEntities = HashMap<String, GenreEntity>()
        this.genres.forEach {
            genreEntities[it.id] = it
        }
        // Each of the three images is looked up on its own by its own id, so any of them can be
        // null while the others are found.
        val thumbnail: ImageAsset? = imageAssets
            ?.firstOrNull { it.id == title.thumbnailImageId }
            ?.toImageAsset()
        val bookCover: ImageAsset? = imageAssets
            ?.firstOrNull { it.id == title.defaultBookCoverId }
            ?.toImageAsset()
        val squareThumbnail: ImageAsset? = imageAssets
            ?.firstOrNull { it.id == title.squareThumbnailImageId }
            ?.toImageAsset()
        // Unlike basicTitle, the listed coin prices stay nullable here, and enableSmartZoom
        // defaults to false when unset. subscriberAccessTimeInSecs is passed unchanged, whereas
        // basicTitle runs it through hackSubscriberAccessTimeInSecs. comingSoonChapterStats is
        // always created: when the entity has no stats, its three counts are null rather than the
        // object itself being null.
        return SectionTitle(
            id = title.id,
            name = title.name,
            status = TitleStatus.fromValue(title.status),
            numOfChapters = title.numOfChapters,
            keyGenres = this.genreRefs
                .sortedBy { it.order }
                .mapNotNull { genres[it.genreId] },
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            lastUpdated = Date(title.lastUpdated),
            isAvailable = null,
            read = title.read,
            pageReadCount = title.pageReadCount,
            liked = title.liked,
            subscribed = title.subscribed,
            realTimeRead = title.realTimeRead,
            richGraphicLogotypeBanner = null,
            audienceList = title.audienceList,
            enableSmartZoom = title.enableSmartZoom ?: false,
            ageRating = AgeRating.fromValue(title.ageRating),
            dailyRank = title.dailyRank,
            releaseFrequency = title.releaseFrequency,
            styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
            nearestSchedulePublishChapterDate = title.nearestSchedulePublishChapterDate?.let {
                Date(it)
            },
            comingSoonChapterStats = ComingSoonChapterStats(
                totalCoinOnlyChapters = title.comingSoonChapterStats?.totalCoinOnlyChapters,
                totalSubscriptionChapters = title.comingSoonChapterStats?.totalSubscriptionChapters,
                totalChapters = title.comingSoonChapterStats?.totalChapters,
            ),
            coinPerChapter = title.coinPerChapter,
            totalCoinOnlyChapters = title.totalCoinOnlyChapters,
            totalSubscriptionChapters = title.totalSubscriptionChapters,
            0,
            0,
            null,
            allTimeRank = title.allTimeRank,
            isRemovedFromSale = title.isRemovedFromSale,
            dailyReadCount = title.dailyReadCount,
            isExplicit = title.isExplicit,
            subscriberBundleEnabled = title.subscriberBundleEnabled,
            subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
            monetizationType = MonetizationType.fromString(title.monetizationType),
            defaultBookCover = bookCover,
            thumbnailImage = thumbnail,
            squareThumbnailImage = squareThumbnail,
            artworkBookCovers = null,
            chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
            listedCoinPrice = title.listedCoinPrice,
        )
    }

}
