/*
 * Converts stored title rows and separately loaded per-title lookups into domain title objects,
 * one per row and in the same order. Each lookup map is keyed by title id and may be null when it
 * was not loaded; a null map or an absent key leaves the matching field null. Scalar fields are
 * copied across, `Date` wraps numeric timestamps as milliseconds since the epoch, and coded values
 * pass through their `fromValue` or `fromString` decoders. Image fields are filled only when their
 * marker type appears in `requestFields`, and are null otherwise even when the row holds an image
 * id.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithBasicInf
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus

import java.util.Date

/**
 * `titleData` carries the rows, genres and chapters, and `assetData` carries image assets, related
 * titles and credits. `previewChaptersByTitleId` fills `scheduleChapters`, kept apart from the
 * ordinary chapter map. An empty row list yields an empty result.
 */
internal suspend fun buildDomainTitles(
    requestFields: List<TitleRequestField>,
    titleData: Triple<List<TitleWithBasicInf>, Map<String, List<Genre>>?, Map<String, List<DomainChapter>>?>,
    assetData: Triple<Map<String, List<ImageAssetEntity>>?, Map<String, List<DomainRelatedTitle>?>?, Map<String, List<Credit>>?>,
    previewChaptersByTitleId: Map<String, List<DomainChapter>>?
): List<DomainTitle> {
    // Destructuring follows `Triple` positions, so the names must stay in first, second, third
    // order to keep each map bound to the field it feeds.
    val (titles, genresByTitleId, chaptersByTitleId) = titleData
    // `relatedTitlesByTitleId` allows a null list per key, which passes straight through to
    // `relatedTitle`.
    val (imageAssetsByTitleId, relatedTitlesByTitleId, creditsByTitleId) = assetData
    // Every row gives exactly one result, so a failure on any row, such as a null name, aborts the
    // whole list.
    return titles.map { inf ->
        val title = inf.title
        // Finds the title's image asset with the given id, if loaded.
        fun assetOf(imageId: String?): ImageAsset? {
            // A null id means the title has no such image, so the asset map is never searched.
            if (imageId == null) return null
            // The search covers only this title's own assets, scanned linearly, and the first
            // entry with a matching id wins. For example, with `thumbnailImageId` "a" and assets
            // [b, a], the second entry is converted. The result is null if the asset map was not
            // loaded, the title has no entry, or no id matches.
            return imageAssetsByTitleId?.get(title.id)
                ?.find { it.id == imageId }
                ?.toImageAsset()
        }
        // `name` must be non-null in storage, because `!!` throws otherwise. `isAvailable` is
        // always true here. `comingSoonChapterStats` is always built, even when the stored stats
        // are null, and then it holds three null counts. Each gated image field rescans
        // `requestFields` per title. `artworkBookCovers` drops ids that do not resolve, so ids [x,
        // y] with only x loaded give a one-item list. Both logotype images share the
        // `LogotypeResources` marker, so they are either both resolved or both null.
        DomainTitle(
            id = title.id,
            name = title.name!!,
            isAvailable = true,
            lastUpdated = title.lastUpdated?.let { Date(it) },
            releaseFrequency = title.releaseFrequency,
            releaseStatus = TitleStatus.fromValue(title.status),
            styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
            ageRating = AgeRating.fromValue(title.ageRating),
            shareLink = title.shareLink,
            isExplicit = title.isExplicit,
            numOfChapters = title.numOfChapters,
            chapters = chaptersByTitleId?.get(title.id),
            scheduleChapters = previewChaptersByTitleId?.get(title.id),
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            audienceList = title.audienceList,
            plotPoints = title.summary,
            description = title.description,
            alias = title.alias,
            artworks = title.artworks?.map { LoadableImage(it.url, it.avgColor) },
            color = title.color?.let { Color.fromValue(it) },
            originMedia = title.originMedia?.let { OriginMedia.fromValue(it) },
            otherFacts = title.otherFacts?.mapNotNull { it.map(OtherFact::class.java) },
            keyGenres = genresByTitleId?.get(title.id),
            credits = creditsByTitleId?.get(title.id),
            readingDirection = title.readingDirection?.let { ReadingDirection.fromValue(it) },
            readingStyle = title.readingStyle?.let { ReadingStyle.fromValue(it) },
            enableSmartZoom = title.enableSmartZoom,
            enableSafeArea = title.enableSafeArea,
            pagesReadBeforeFullscreenAds = title.pagesReadBeforeFullscreenAds,
            dailyRank = title.dailyRank,
            allTimeRank = title.allTimeRank,
            chapterReadCount = title.read,
            pageReadCount = title.pageReadCount,
            likedCount = title.liked,
            subscribedCount = title.subscribed,
            realTimeReadCount = title.realTimeRead,
            dailyReadCount = title.dailyReadCount,
            relatedTitle = relatedTitlesByTitleId?.get(title.id),
            commentThreadId = title.commentThread,
            commentCount = title.commentCount,
            commentTotalCount = title.commentTotalCount,
            bulkDiscountEnable = title.bulkDiscountEnable,
            nearestSchedulePublishChapterDate = title.nearestSchedulePublishChapterDate?.let { Date(it) },
            comingSoonChapterStats = ComingSoonChapterStats(
                totalCoinOnlyChapters = title.comingSoonChapterStats?.totalCoinOnlyChapters,
                totalSubscriptionChapters = title.comingSoonChapterStats?.totalSubscriptionChapters,
                totalChapters = title.comingSoonChapterStats?.totalChapters
            ),
            totalCoinOnlyChapters = title.totalCoinOnlyChapters,
            totalSubscriptionChapters = title.totalSubscriptionChapters,
            monetizationType = MonetizationType.fromString(title.monetizationType),
            isRemovedFromSale = title.isRemovedFromSale,
            subscriberBundleEnabled = title.subscriberBundleEnabled,
            subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
            originalLanguage = title.originalLanguage,
            isINKRLocalized = title.isINKRLocalized,
            isSimulpub = title.isSimulpub,
            scheduleType = title.scheduleType,
            scheduleAutoConfiguration = title.scheduleAutoConfig,
            scheduleDisplay = title.scheduleDisplay,
            noOfPublishedChaptersLast7Days = title.noOfPublishedChaptersLast7Days,
            logotypeBgColor = title.logotypeBgColor,
            logotypeTextColor = title.logotypeTextColor,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
            listedCoinPrice = title.listedCoinPrice,
            coinPerChapter = title.coinPerChapter,
            defaultBookCover = if (requestFields.any { it is TitleRequestField.DefaultBookCover })
                assetOf(title.defaultBookCoverId) else null,
            thumbnailImage = if (requestFields.any { it is TitleRequestField.ThumbnailImage })
                assetOf(title.thumbnailImageId) else null,
            artworkBookCovers = if (requestFields.any { it is TitleRequestField.ArtworkBookCovers })
                title.artworksBookCoversId?.mapNotNull { assetOf(it) } else null,
            squareThumbnailImage = if (requestFields.any { it is TitleRequestField.SquareThumbnailImage })
                assetOf(title.squareThumbnailImageId) else null,
            logotypeCharacterImage = if (requestFields.any { it is TitleRequestField.LogotypeResources })
                assetOf(title.logotypeCharacterImageId) else null,
            logotypeLogotypeImage = if (requestFields.any { it is TitleRequestField.LogotypeResources })
                assetOf(title.logotypeLogotypeImageId) else null,
        )
    }
}
