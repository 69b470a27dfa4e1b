/*
 * Converts a stored title row, its joined genre rows, the genre ordering links and the image asset
 * rows into the domain SectionTitle. A caller asks map for SectionTitle::class.java, and map hands
 * off to sectionTitle. That method indexes genres by id and orders key genres by their links. It
 * also wraps stored timestamps in Date and resolves image ids against imageAssets. Any other
 * target class goes to the Mappable default.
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
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * When genres is null, no key genres resolve, and when imageAssets is null, every image field
 * stays null. genresRefs decides which genres belong to the title and in what order.
 */
data class TitleWithoutChapterSectionData(
    val title: TitleEntity,
    val genres: List<GenreEntity>?,
    val genresRefs: List<TitleKeyGenreCrossRef>,
    val imageAssets: List<ImageAssetEntity>?
): Mappable {
    private fun sectionTitle(): SectionTitle {
        // Indexing by id lets each link find its genre directly; if two genres share an id, the
        // later one in the list wins.
        val genresMap = hashMapOf<String, GenreEntity>()
        this.genres?.forEach { genre ->
            genresMap[genre.id] = genre
        }
        // The 7-day and 14-day published chapter counts are fixed at 0 here, and enableSmartZoom
        // falls back to false when unset. artworkBookCovers follows the order of imageAssets, not
        // the order of the stored id list.
        return SectionTitle(
            id = title.id,
            name = title.name,
            status = TitleStatus.fromValue(title.status),
            numOfChapters = title.numOfChapters,
            keyGenres = genresRefs.sortedBy { it.order }.mapNotNull {
                // A link whose genre is missing is dropped, as is one whose genre maps to null.
                // For example, links A (order 2), B (order 0) and C (order 1) give keyGenres B, C,
                // A.
                genresMap[it.genreId]?.map(Genre::class.java)
            },
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let { Date(it) },
            lastUpdated = title.lastUpdated?.let { Date(it) },
            read = title.read,
            pageReadCount = title.pageReadCount,
            liked = title.liked,
            subscribed = title.subscribed,
            realTimeRead = title.realTimeRead,
            audienceList = title.audienceList,
            enableSmartZoom = title.enableSmartZoom ?: false,
            ageRating = AgeRating.fromValue(title.ageRating),
            dailyRank = title.dailyRank,
            releaseFrequency = title.releaseFrequency,
            styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
            nearestSchedulePublishChapterDate = title.nearestSchedulePublishChapterDate?.let { Date(it) },
            comingSoonChapterStats = ComingSoonChapterStats(
                title.comingSoonChapterStats?.totalCoinOnlyChapters,
                title.comingSoonChapterStats?.totalSubscriptionChapters,
                title.comingSoonChapterStats?.totalChapters,
            ),
            coinPerChapter = title.coinPerChapter,
            totalCoinOnlyChapters = title.totalCoinOnlyChapters,
            totalSubscriptionChapters = title.totalSubscriptionChapters,
            noOfPublishedChaptersLast7Days = 0,
            noOfPublishedChaptersLast14Days = 0,
            allTimeRank = title.allTimeRank,
            isRemovedFromSale = title.isRemovedFromSale,
            dailyReadCount = title.dailyReadCount,
            isExplicit = title.isExplicit,
            subscriberBundleEnabled = title.subscriberBundleEnabled,
            subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
            monetizationType = MonetizationType.fromString(title.monetizationType),
            defaultBookCover = imageAssets?.find {
                // find takes the first asset with a matching id; with no match, the image field is
                // null.
                it.id == title.defaultBookCoverId
            }?.let {
                it.toImageAsset()
            },
            thumbnailImage = imageAssets?.find {
                it.id == title.thumbnailImageId
            }?.let {
                it.toImageAsset()
            },
            squareThumbnailImage = imageAssets?.find {
                it.id == title.squareThumbnailImageId
            }?.let {
                it.toImageAsset()
            },
            artworkBookCovers = imageAssets?.filter { (title.artworksBookCoversId ?: emptyList()).contains(it.id) }
                ?.mapNotNull { it.toImageAsset() },
            chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
            listedCoinPrice = title.listedCoinPrice,
        )
    }

    /**
     * The when expression yields Any?, so the cast to Type cannot be checked. The caller must pass
     * the class that matches Type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Type : Any?> map(clazzType: Class<Type>): Type? {
        val model = when (clazzType) {
            SectionTitle::class.java -> sectionTitle()
            else -> super.map(clazzType)
        }

        // A null from the default mapping stays null; the cast happens only for a non-null model.
        return model?.let { it as Type }
    }
}
