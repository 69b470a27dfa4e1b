/*
 * Room loads a title row together with its related rows, and this code turns that result into a
 * SectionTitle domain object. Genres come in two ways: as GenreEntity rows joined through the
 * TitleKeyGenreCrossRef junction, and as the raw cross-ref rows, which carry the display order.
 * Chapters and image assets are loaded by matching their title_id to the title's id. A caller asks
 * map for SectionTitle::class.java, and map builds the object in sectionTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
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

data class TitleWithSectionData(
    @Embedded val title: TitleEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = TitleKeyGenreCrossRef::class,
            parentColumn = "title_id",
            entityColumn = "genre_id"
        )
    )
    val genres: List<GenreEntity>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "title_id"
    )
    val genresRefs: List<TitleKeyGenreCrossRef>,
    @Relation(
        parentColumn = "id",
        entityColumn = "title_id"
    )
    val chapters: List<ChapterEntity>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "title_id"
    )
    val imageAssets: List<ImageAssetEntity>?
) : Mappable {
    /**
     * Builds the SectionTitle from the embedded title and its relations, turning stored
     * epoch-millisecond values into Date only when they are present.
     */
    private fun sectionTitle(): SectionTitle {
        // Genre rows are indexed by id so that each cross-ref can find its genre. If genres is
        // null the map is empty, so every ref is dropped and the genre list is empty.
        val sectionGenre = genres?.associateBy { it.id }.orEmpty()
        // Arguments are positional, so they must stay in SectionTitle's constructor parameter
        // order.
        return SectionTitle(
            title.id,
            title.name,
            TitleStatus.fromValue(title.status),
            title.numOfChapters,
            genresRefs
                .sortedBy { it.order }
                .mapNotNull { sectionGenre[it.genreId]?.map(Genre::class.java) }
                .toList(),
            title.latestChapterPublishedDate?.let { Date(it) },
            title.firstChapterFirstPublishedDate?.let { Date(it) },
            title.lastUpdated?.let { Date(it) },
            true,
            title.read,
            title.pageReadCount,
            title.liked,
            title.subscribed,
            title.realTimeRead,
            null,
            title.audienceList,
            title.enableSmartZoom ?: false,
            AgeRating.fromValue(title.ageRating),
            title.dailyRank,
            title.releaseFrequency,
            StyleOrigin.fromValue(title.styleOrigin),
            title.nearestSchedulePublishChapterDate?.let { Date(it) },
            ComingSoonChapterStats(
                title.comingSoonChapterStats?.totalCoinOnlyChapters,
                title.comingSoonChapterStats?.totalSubscriptionChapters,
                title.comingSoonChapterStats?.totalChapters
            ),
            title.coinPerChapter,
            title.totalCoinOnlyChapters,
            title.totalSubscriptionChapters,
            0,
            0,
            null,
            title.allTimeRank,
            title.isRemovedFromSale,
            title.dailyReadCount,
            title.isExplicit,
            title.subscriberBundleEnabled,
            title.subscriberAccessTimeInSecs,
            title.titleScheduledMonetizationConfig,
            MonetizationType.fromString(title.monetizationType),
            imageAssets?.find { it.id == title.defaultBookCoverId }?.toImageAsset(),
            imageAssets?.find { it.id == title.thumbnailImageId }?.toImageAsset(),
            imageAssets?.find { it.id == title.squareThumbnailImageId }?.toImageAsset(),
            imageAssets?.filter { title.artworksBookCoversId.orEmpty().contains(it.id) }?.mapNotNull { it.toImageAsset() },
            title.chapterScheduledMonetizationConfig,
            title.coinOnlyListedCoinPrice,
            title.listedCoinPrice
        )
    }

    /**
     * Only SectionTitle is handled here. The as? cast gives null instead of throwing, and any
     * other class is passed to the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == SectionTitle::class.java) {
            sectionTitle() as? Type
        } else {
            super.map(clazzType)
        }
    }
}
