/*
 * Room relation model that loads a title's social-stats row with its key genres and converts it to
 * the domain TitleWithSocialStats. Room fills genres through the TitleKeyGenreCrossRef junction,
 * and fills genresRefs with the raw cross-ref rows for the same title id. map uses the refs for
 * ordering and the genre list for lookup. A row that lacks a required field maps to null instead
 * of to a partial object.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithSocialStatsEntity
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Both relations key on the title id, and the order field is read only from the cross-ref rows, so
 * genresRefs is what fixes the sequence of keyGenres.
 */
data class TitleSocialStatsWithGenres(
    @Embedded val title: TitleWithSocialStatsEntity,

    @Relation(
        parentColumn = "id", entityColumn = "id", entity = GenreEntity::class,
        associateBy = Junction(value = TitleKeyGenreCrossRef::class, parentColumn = "titleId", entityColumn = "genreId")
    )
    val genres: List<GenreEntity>?,

    @Relation(parentColumn = "id", entityColumn = "titleId", entity = TitleKeyGenreCrossRef::class)
    val genresRefs: List<TitleKeyGenreCrossRef>,
) : Mappable{
    /**
     * Bad rows give null rather than an exception, so callers must handle a null result.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        when(clazzType){
            TitleWithSocialStats::class.java -> {
                // An empty id, or a null or empty name or status, rejects the whole row.
                if(title.id.isEmpty()) return null
                val name = title.name
                if(name == null || name.isEmpty()) return null

                val status = title.status
                if(status == null || status.isEmpty()) return null

                val lastUpdated = title.lastUpdated
                val numOfChapters = title.numOfChapters
                val genres = genres
                // A lastUpdated of 0 is rejected just like null, so Date(0) never appears there. A
                // title with no chapter count, or with a null or empty genre list, is also
                // dropped.
                if((lastUpdated != null && lastUpdated == 0L) || genres == null || genres.isEmpty()
                    || numOfChapters == null || lastUpdated == null) return null
                // Indexing genres by id lets each ref find its genre. mapNotNull drops refs with
                // no loaded genre or whose genre maps to null. For example, refs for B, A and C
                // with orders 2, 0 and 1 give keyGenres A, C, B.
                val genreMap = genres.associateBy({it.id}, {it})
                // Unlike lastUpdated, a missing firstChapterFirstPublishedDate becomes Date(0)
                // instead of rejecting the row, and thumbnailImage is always null. Coded values go
                // through their fromValue and fromString parsers, and the unchecked cast matches
                // the branch's target class.
                return TitleWithSocialStats(
                    id = title.id,
                    name = name,
                    thumbnailImage = null,
                    status = TitleStatus.fromValue(status),
                    numOfChapters = numOfChapters,
                    lastUpdated = Date(lastUpdated),
                    latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
                    keyGenres = genresRefs.sortedBy { it.order }.mapNotNull { genreMap[it.genreId]?.map(Genre::class.java) },
                    read = title.read,
                    pageReadCount =title.pageReadCount,
                    liked = title.liked,
                    subscribed = title.subscribed,
                    realTimeRead =title.realTimeRead,
                    releaseFrequency = title.releaseFrequency,
                    audienceList = title.audienceList,
                    dailyRank = title.dailyRank,
                    monetizationModel = MonetizationModel.fromString(title.monetizationModel),
                    ageRating = AgeRating.fromValue(title.ageRating),
                    enableSmartZoom = title.enableSmartZoom,
                    bulkDiscountEnable = title.bulkDiscountEnable,
                    firstChapterFirstPublishedDate = Date(title.firstChapterFirstPublishedDate?: 0L),
                    totalCoinOnlyChapters = title.totalCoinOnlyChapters,
                    totalSubscriptionChapters = title.totalSubscriptionChapters,
                    isExplicit = title.isExplicit,
                    subscriberBundleEnabled= title.subscriberBundleEnabled,
                    subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
                    titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
                    monetizationType = MonetizationType.fromString(title.monetizationType),
                    allTimeRank = title.allTimeRank,
                    styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
                    chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
                    coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
                    listedCoinPrice = title.listedCoinPrice
                ) as Type
            }
        }
        // Every target class other than TitleWithSocialStats is handed to the interface's own map.
        return super.map(clazzType)
    }
}
