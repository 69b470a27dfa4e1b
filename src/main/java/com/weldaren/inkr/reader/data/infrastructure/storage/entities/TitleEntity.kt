/*
 * Holds one row of the Room table "titles" and turns it into domain models through the Mappable
 * map method. Nearly every column is nullable, so one row can hold anything from a partial record
 * up to a complete title. The map method chooses a conversion by the requested class. DomainTitle
 * conversion needs only a non-null name, while ViewerTitle conversion returns null unless a fixed
 * set of fields is present. Date columns hold epoch milliseconds as Long and become java.util.Date
 * only during conversion.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Only id is required and non-null; it is the primary key, and its column name comes from
 * ID_COLUMN_NAME. Every other field defaults to null, except the five coin and chapter-count
 * fields, which default to 0. A row built without those fields therefore reports zero coin
 * chapters and zero prices rather than unknown.
 */
@Entity(
    tableName = "titles"
)
/*
    * Store the most basic information including non-nullable required data for creating a valid Title
* */
data class TitleEntity(
    @PrimaryKey
    @ColumnInfo(ID_COLUMN_NAME)
    val id: String,
    val name: String?,
    val thumbnail: LoadableImageEntity? = null,
    val banner: LoadableImageEntity? = null,
    val numOfChapters: Int? = null,
    val description: String? = null,
    val summary: List<String>? = null,
    val status: String? = null,
    val readingStyle: String? = null,
    val readingDirection: String? = null,
    // date
    val latestChapterPublishedDate: Long? = null,
    // date
    val firstChapterFirstPublishedDate: Long? = null,
    val releaseFrequency: Int? = null,
    val lastUpdated: Long? = null,
    @Deprecated(message = "Do not use this field. Use 4 fields [logotypeCharacter")
    val richGraphicLogotypeBanner: RichGraphicLogotypeBannerEntity? = null,
    val otherFacts: List<OtherFactEntity>? = null,
    val artworks: List<ArtworkEntity>? = null,
    // Metrics
    val read: Long? = null,
    val pageReadCount: Long? = null,
    val liked: Long? = null,
    val subscribed: Long? = null,
    val realTimeRead: Long? = null,
    // Extended info
    val alias: List<String>? = null,
    val ageRating: String? = null,
    val styleOrigin: String? = null,
    val color: String? = null,
    val originMedia: String? = null,
    /**
     * Do not use this field. Use firstChapterFirstPublishedDate instead
     */
    @Deprecated(message = "Do not use this field. Use firstChapterFirstPublishedDate instead")
    val publishedDate: Long? = null,
    // Availability
    val monetizationModel: String? = null,
    val enableSafeArea: Boolean? = null,
    val enableSmartZoom: Boolean? = null,
    val pagesReadBeforeFullscreenAds: Int? = null,
    // Community
    val commentThread: String? = null,
    val commentCount: Int? = null,
    val commentTotalCount: Int? = null,
    // offer
    val bulkDiscountEnable: Boolean? = null,
    // other
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val allTimeRank: Long? = null,
    // date
    val nearestSchedulePublishChapterDate: Long? = null,
    val comingSoonChapterStats: ComingSoonChapterStatsEntity? = null,
    val coinPerChapter: Int? = 0,
    val coinOnlyListedCoinPrice: Int? = 0,
    val listedCoinPrice: Int? = 0,
    val totalCoinOnlyChapters: Int? = 0,
    val totalSubscriptionChapters: Int? = 0,
    val isRemovedFromSale: Boolean? = null,
    val dailyReadCount: Long? = null,
    val isExplicit: Boolean? = null,
    // Subscription related
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
    val monetizationType: String? = null,
    val subscriberAccessTimeInSecs: Long? = null,
    // sharelink
    val shareLink: String? = null,
    // new_reader_offer
    val newReaderOfferEnable: Boolean? = null,
    val newReaderOfferStartDate: Long? = null,
    val newReaderOfferEndDate: Long? = null,
    val subscriberBundleEnabled: Boolean? = null,
    val defaultBookCoverId: String? = null,
    val thumbnailImageId: String? = null,
    val squareThumbnailImageId: String? = null,
    val artworksBookCoversId: List<String>? = null,
    val originalLanguage: String? = null,
    val isINKRLocalized: Boolean? = null,
    // is getting simulpub
    val isSimulpub: Boolean? = null,
    val scheduleType: String? = null,
    val scheduleAutoConfig: TitleScheduleAutoConfig? = null,
    val scheduleDisplay: TitleScheduleDisplay? = null,
    val noOfPublishedChaptersLast7Days: Int? = null,
    val isAvailable: Boolean? = null,
    // logotype attributes replacing the deprecated `richGraphicLogotypeBanner`
    val logotypeCharacterImageId: String? = null,
    val logotypeLogotypeImageId: String? = null,
    val logotypeBgColor: String? = null,
    val logotypeTextColor: String? = null,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
) : Mappable {
    companion object {
        const val ID_COLUMN_NAME = "id"
    }

    // Copies the stored columns into a DomainTitle field by field. Some fields are renamed:
    // summary becomes plotPoints, read becomes chapterReadCount and commentThread becomes
    // commentThreadId. name!! throws NullPointerException when name is null, so callers must only
    // request a DomainTitle from rows whose name is set. isAvailable falls back to true when the
    // column is null. keyGenres is always null because this table holds no genre column.
    private fun toDomainTitle(): DomainTitle {

        // Strings for status, styleOrigin, ageRating and monetizationType reach their fromValue or
        // fromString parsers even when null. Color, originMedia, readingDirection and readingStyle
        // are parsed only when non-null and stay null otherwise. Each artwork keeps only its url
        // and avgColor. otherFacts are converted one by one through their own map, and mapNotNull
        // drops any that return null. ComingSoonChapterStats is always built: a null stored stats
        // value yields an object whose three counts are all null, never a null object.
        return DomainTitle(
            id = id,
            name = name!!,
            isAvailable = isAvailable ?: true,
            lastUpdated = lastUpdated?.let { Date(it) },
            releaseFrequency = releaseFrequency,
            releaseStatus = TitleStatus.fromValue(status),
            styleOrigin = StyleOrigin.fromValue(styleOrigin),
            ageRating = AgeRating.fromValue(ageRating),
            shareLink = shareLink,
            isExplicit = isExplicit,
            numOfChapters = numOfChapters,
            latestChapterPublishedDate = latestChapterPublishedDate?.let { Date(it) },
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.let { Date(it) },
            audienceList = audienceList,
            plotPoints = summary,
            description = description,
            alias = alias,
            artworks = artworks?.map { LoadableImage(url = it.url, color = it.avgColor) },
            color = color?.let { Color.fromValue(it) },
            originMedia = originMedia?.let { OriginMedia.fromValue(it) },
            otherFacts = otherFacts?.mapNotNull { it.map(OtherFact::class.java) },
            keyGenres = null,
            readingDirection = readingDirection?.let { ReadingDirection.fromValue(it) },
            readingStyle = readingStyle?.let { ReadingStyle.fromValue(it) },
            enableSmartZoom = enableSmartZoom,
            enableSafeArea = enableSafeArea,
            pagesReadBeforeFullscreenAds = pagesReadBeforeFullscreenAds,
            dailyRank = dailyRank,
            allTimeRank = allTimeRank,
            chapterReadCount = read,
            pageReadCount = pageReadCount,
            likedCount = liked,
            subscribedCount = subscribed,
            realTimeReadCount = realTimeRead,
            dailyReadCount = dailyReadCount,
            commentThreadId = commentThread,
            commentCount = commentCount,
            commentTotalCount = commentTotalCount,
            bulkDiscountEnable = bulkDiscountEnable,
            nearestSchedulePublishChapterDate = nearestSchedulePublishChapterDate?.let { Date(it) },
            comingSoonChapterStats = ComingSoonChapterStats(
                totalCoinOnlyChapters = comingSoonChapterStats?.totalCoinOnlyChapters,
                totalSubscriptionChapters = comingSoonChapterStats?.totalSubscriptionChapters,
                totalChapters = comingSoonChapterStats?.totalChapters,
            ),
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            monetizationType = MonetizationType.fromString(monetizationType),
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            isRemovedFromSale = isRemovedFromSale,
            subscriberBundleEnabled = subscriberBundleEnabled,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
            isINKRLocalized = isINKRLocalized,
            isSimulpub = isSimulpub,
            noOfPublishedChaptersLast7Days = noOfPublishedChaptersLast7Days,
            scheduleType = scheduleType,
            scheduleAutoConfiguration = scheduleAutoConfig,
            scheduleDisplay = scheduleDisplay,
            logotypeBgColor = logotypeBgColor,
            logotypeTextColor = logotypeTextColor,
            originalLanguage = originalLanguage,
        )
    }

    // Return null if any field required by ViewerTitle is missing or empty
    private fun toViewerTitle(): ViewerTitle? {
        // These local copies let the emptiness and null checks below smart-cast each value to
        // non-null. That way the values can be passed straight to ViewerTitle without extra
        // assertions.
        val readingStyle = readingStyle
        val readingDir = readingDirection
        val totalChapter = numOfChapters
        val lastChapterCreateDate = latestChapterPublishedDate
        val firstChapterPublishedDate = firstChapterFirstPublishedDate
        val monetizationModel = monetizationModel
        // A ViewerTitle needs all of the following. id, name, status, readingStyle and
        // readingDirection must be non-empty. numOfChapters must be non-null, and
        // monetizationModel must be non-null, though it may be empty. lastUpdated must be non-null
        // and also non-zero. For example, a row with every other field set but lastUpdated = 0L
        // fails here, because 0 is treated as never updated.
        if (id.isEmpty() || name.isNullOrEmpty() || status.isNullOrEmpty() || readingStyle.isNullOrEmpty()
            || readingDir.isNullOrEmpty() || totalChapter == null || status.isNullOrEmpty()
            || lastUpdated == null || lastUpdated == 0L || monetizationModel == null
        ) {
            // A null result, not an exception, signals an incomplete row. This lets callers fall
            // back to another source, such as a fetch.
            return null
        }
        // latestChapterPublishedDate is optional for the viewer, so a null value stays null
        // instead of failing the check above.
        val lastChapterCreateDateDate = lastChapterCreateDate?.let { Date(it) }
        // lastUpdated is known to be non-null and non-zero at this point, so Date(lastUpdated)
        // needs no null handling. Nullable counters and flags are replaced with neutral values so
        // the viewer always gets concrete numbers. subscribed and liked become 0, enableSafeArea,
        // enableSmartZoom and bulkDiscountEnable become false, and pagesReadBeforeFullscreenAds
        // becomes 0. Coin fields and isRemovedFromSale pass through unchanged and may still be
        // null.
        return ViewerTitle(
            id = id,
            name = name,
            null,
            latestChapterPublishedDate = lastChapterCreateDateDate,
            status = TitleStatus.fromValue(status),
            lastUpdated = Date(lastUpdated),
            numOfChapters = totalChapter,
            readingDirection = ReadingDirection.fromValue(readingDir),
            readingStyle = ReadingStyle.fromValue(readingStyle),
            releaseFrequency = releaseFrequency,
            subscribed = subscribed ?: 0L,
            liked = liked ?: 0L,
            enableSafeArea = enableSafeArea ?: false,
            enableSmartZoom = enableSmartZoom ?: false,
            pagesReadBeforeFullscreenAds = pagesReadBeforeFullscreenAds ?: 0,
            audienceList = audienceList,
            dailyRank = dailyRank,
            monetizationModel = MonetizationModel.fromString(monetizationModel),
            bulkDiscountEnable = bulkDiscountEnable ?: false,
            ageRating = AgeRating.fromValue(ageRating),
            firstChapterFirstPublishedDate = firstChapterPublishedDate?.let { Date(it) },
            isRemovedFromSale = isRemovedFromSale,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
            isExplicit = isExplicit,
            shareLink = shareLink,
            monetizationType = MonetizationType.fromString(monetizationType),
            originalLanguage = originalLanguage,
            isINKRLocalized = this.isINKRLocalized,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice
        )
    }

    // The conversion is chosen by exact class equality, so a request for a subclass or a supertype
    // of either model falls through to the Mappable default. The result can be null for
    // ViewerTitle when the row is incomplete. For DomainTitle, a null name throws instead.
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // The else branch returns the default result directly. Only the two known conversions
        // reach the cast below.
        val clazz: Any? = when (clazzType) {
            DomainTitle::class.java -> toDomainTitle()
            ViewerTitle::class.java -> toViewerTitle()
            else -> return super.map(clazzType)
        }

        // The cast is unchecked because Type is erased at runtime. It holds because each branch
        // creates an instance of the exact class it matched, or null in the ViewerTitle case.
        @Suppress("UNCHECKED_CAST")
        return clazz as Type?
    }
}
