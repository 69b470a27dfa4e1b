/*
 * Builds the reader's detail view of a title from locally stored rows. Room fills the embedded
 * title row and its three relations. The caller then passes the cross-reference and related-title
 * rows to titleDetail, which joins them through id-keyed maps and turns raw strings and longs into
 * domain enums, dates and images. titleDetail returns null when any required title field is
 * missing, while toCommentThread reads the same title row without any such check.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.RelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.utils.hackSubscriberAccessTimeInSecs

import java.util.Date

/**
 * Room query model. It embeds the title row and attaches genres through TitleKeyGenreCrossRef,
 * creators through CreditCrossRef, and every image asset whose title_id is the title's id.
 */
data class TitleWithDetailInfo(

    @Embedded
    val title: TitleEntity,


    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = TitleKeyGenreCrossRef::class,
            parentColumn = "titleId", entityColumn = "genreId"
        )
    )
    val genres: List<GenreEntity>?,


    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CreditCrossRef::class,
            parentColumn = "titleId", entityColumn = "creatorId"
        )
    )
    val creators: List<CreatorEntity>?,


    @Relation(
        parentColumn = "id",
        entityColumn = "title_id"
    )
    val imageAssets: List<ImageAssetEntity>?,
) {

    /**
     * Genre and creator entities come from the relations without order or role, so the caller
     * supplies the cross-reference rows that carry them: keyGenreTitles gives the genre order, and
     * credits gives authorOrder and role. relatedTitles is sorted by its order field before
     * mapping, and each entry's relationship string goes through TitleRelationship.fromValue.
     */
    fun titleDetail(
        keyGenreTitles: List<TitleKeyGenreCrossRef>?,
        credits: List<CreditCrossRef>?,
        relatedTitles: List<RelatedRefWithRelationship>,
    ): DetailTitle? {
        // Every field tested here is required. A null or empty string, a null chapter count, a
        // null genre list, or a lastUpdated of null or zero all yield null rather than a partial
        // DetailTitle. An empty genre list still passes, and creators and imageAssets may be null.
        if (title.id.isEmpty()
            || title.name.isNullOrEmpty()
            || title.numOfChapters == null
            || title.summary.isNullOrEmpty()
            || title.status.isNullOrEmpty()
            || genres == null
            || title.readingDirection.isNullOrEmpty()
            || title.readingStyle.isNullOrEmpty()
            || title.lastUpdated == null
            || title.lastUpdated == 0L
        ) return null

        val genreRef = hashMapOf<String, Genre>().also {
            for (genre in genres) {
                // Entities whose map gives null are skipped, so a key genre that points at them is
                // dropped later; with duplicate ids the last entity wins.
                val drivenGenre = genre.map(Genre::class.java) ?: continue
                it[genre.id] = drivenGenre
            }
        }

        // When creators is null this map stays empty, so every credit is dropped below and a
        // non-null credits list maps to an empty list.
        val creatorRef = hashMapOf<String, BasicCreator>().also {
            creators?.forEach { creator ->
                val drivenCreator = creator.map(BasicCreator::class.java) ?: return@forEach
                it[creator.id] = drivenCreator
            }
        }

        // Both images are looked up once because they feed the logotype banner below. Each takes
        // the first asset whose id matches, and becomes null when none does or imageAssets is
        // null.
        val characterImage = imageAssets?.find {
            it.id == title.logotypeCharacterImageId
        }?.toImageAsset()
        val logotypeImage = imageAssets?.find {
            it.id == title.logotypeLogotypeImageId
        }?.toImageAsset()

        return DetailTitle(
            id = title.id,
            name = title.name,
            alias = title.alias,
            thumbnailImage = imageAssets?.find {
                // The thumbnail and the default book cover are resolved the same way, by the first
                // asset whose id matches.
                it.id == title.thumbnailImageId
            }?.toImageAsset(),
            status = TitleStatus.fromValue(title.status),
            numOfChapters = title.numOfChapters,
            plotPoints = title.summary,
            credits = credits?.sortedBy { it.authorOrder }?.mapNotNull { creditRef ->
                val creator = creatorRef[creditRef.creatorId] ?: return@mapNotNull null
                // Credits are sorted by authorOrder and then joined to creatorRef, and a credit
                // whose creatorId has no creator is dropped. For example, authorOrder 2 for
                // creator A and 1 for creator B gives [B, A]. A null credits argument leaves
                // credits null.
                Credit(
                    creator = creator,
                    role = CreatorRole.fromValue(creditRef.role)
                )
            },
            keyGenres = keyGenreTitles?.sortedBy {
                // Key genres follow the same pattern by order, dropping ids missing from genreRef,
                // but a null keyGenreTitles gives an empty list instead of null.
                it.order
            }?.mapNotNull { keyGenre ->
                genreRef[keyGenre.genreId]
            }.orEmpty(),
            description = title.description,
            otherFacts = title.otherFacts?.mapNotNull {
                // Facts whose map gives null are dropped, and a null list stays null.
                it.map(OtherFact::class.java)
            },
            readingDirection = ReadingDirection.fromValue(title.readingDirection),
            readingStyle = ReadingStyle.fromValue(title.readingStyle),
            latestChapterPublishedDate = title.latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = title.firstChapterFirstPublishedDate?.let {
                // Stored timestamps are passed to java.util.Date as epoch milliseconds and stay
                // null when absent. The guard above has already ruled out null and zero for
                // lastUpdated.
                Date(it)
            },
            lastUpdated = Date(title.lastUpdated),
            releaseFrequency = title.releaseFrequency,
            artworks = title.artworks?.map { LoadableImage(it.url, it.avgColor) },
            read = title.read ?: 0L,
            pageReadCount = title.pageReadCount ?: 0L,
            realTimeRead = title.realTimeRead ?: 0L,
            dailyReadCount = title.dailyReadCount,
            subscribed = title.subscribed ?: 0L,
            liked = title.liked ?: 0L,
            originMedia = OriginMedia.fromValue(title.originMedia),
            color = Color.fromValue(title.color),
            styleOrigin = StyleOrigin.fromValue(title.styleOrigin),
            ageRating = AgeRating.fromValue(title.ageRating),
            relatedTitle = relatedTitles.sortedBy { it.relatedTitle.order }.map { titleRelationship ->
                RelatedTitle(
                    title = titleRelationship.title.map(EssentialTitle::class.java),
                    relationship = TitleRelationship.fromValue(
                        titleRelationship.relatedTitle.relationship
                    )
                )
            },
            monetizationModel = MonetizationModel.fromString(title.monetizationModel),
            enableSafeArea = title.enableSafeArea ?: false,
            commentThread = title.commentThread,
            commentCount = title.commentCount,
            commentTotalCount = title.commentTotalCount,
            bulkDiscountEnable = title.bulkDiscountEnable,
            audienceList = title.audienceList,
            enableSmartZoom = title.enableSmartZoom ?: false,
            dailyRank = title.dailyRank,
            allTimeRank = title.allTimeRank,
            totalCoinOnlyChapters = title.totalCoinOnlyChapters,
            totalSubscriptionChapters = title.totalSubscriptionChapters,
            isRemovedFromSale = title.isRemovedFromSale,
            isExplicit = title.isExplicit,
            titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig,
            monetizationType = MonetizationType.fromString(title.monetizationType),
            subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs.hackSubscriberAccessTimeInSecs(),
            shareLink = title.shareLink,
            subscriberBundleEnabled = title.subscriberBundleEnabled,
            defaultBookCover = imageAssets?.firstOrNull { it.id == title.defaultBookCoverId }?.toImageAsset(),
            richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = characterImage?.url,
                logotypeImageURL = logotypeImage?.url,
                bgColor = title.logotypeBgColor,
                textColor = title.logotypeTextColor
            ),
            chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
            listedCoinPrice = title.listedCoinPrice,
        )
    }

    /**
     * This can be called without titleDetail and skips its checks, so it builds a thread even for
     * rows titleDetail rejects. The title id becomes oid and the stored comment thread value
     * becomes threadOID.
     */
    fun toCommentThread() = CommentThread(
        oid = title.id,
        name = title.name,
        commentCount = title.commentCount,
        commentTotalCount = title.commentTotalCount,
        threadOID = title.commentThread
    )
}
