package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Title entity whose generated equals, hashCode, copy and toString cover every constructor
 * property. That includes lastOpened and the two mutable counters, so two instances of the same id
 * compare unequal once any of these differ. Changing numOfNewChapters or numOfUnreadNewChapters
 * after an instance is placed in a hash-based set or used as a map key changes its hash, and later
 * lookups may miss it. Callers must supply id, name, isAvailable, isExplicit, plotPoints,
 * description and monetizationType, though isExplicit, plotPoints, description and
 * monetizationType accept null.
 * Most optional fields default to null, but the coin and chapter-count fields default to 0, so an
 * omitted price reads as 0 rather than absent. monetizationModel is deprecated in favour of
 * monetizationType.
 */
data class DomainTitle(
    override val id : String,
    val name : String,
    val isAvailable : Boolean,
    val lastUpdated: Date? = null,
    val releaseFrequency: Int? = null,
    val releaseStatus: TitleStatus? = null,
    override val styleOrigin: StyleOrigin? = null,
    override val ageRating: AgeRating? = null,
    val shareLink: String? = null,
    override val isExplicit: Boolean?,
    override val numOfChapters: Int? = null,
    val chapters: List<DomainChapter>? = null,
    override val latestChapterPublishedDate: Date? = null,
    override val firstChapterFirstPublishedDate: Date? = null,
    override val audienceList: List<String>? = null,
    val plotPoints: List<String>?,
    val description: String?,
    val alias: List<String>? = null,
    val artworks: List<LoadableImage>? = null,
    val color: Color? = null,
    val originMedia: OriginMedia? = null,
    val otherFacts: List<OtherFact>? = null,
    val keyGenres: List<Genre>? = null,
    val credits: List<Credit>? = null,
    val readingDirection: ReadingDirection? = null,
    val readingStyle: ReadingStyle? = null,
    override val enableSmartZoom: Boolean? = null,
    val enableSafeArea: Boolean? = null,
    val pagesReadBeforeFullscreenAds: Int? = null,
    override val dailyRank: Long? = null,
    override val allTimeRank: Long? = null,
    val chapterReadCount: Long? = null,
    val pageReadCount: Long? = null,
    val likedCount: Long? = null,
    val subscribedCount: Long? = null,
    val realTimeReadCount: Long? = null,
    val dailyReadCount: Long? = null,
    val relatedTitle: List<DomainRelatedTitle>? = null,
    val commentThreadId: String? = null,
    val commentCount: Int? = null,
    val commentTotalCount: Int? = null,
    val bulkDiscountEnable: Boolean? = null,
    val nearestSchedulePublishChapterDate: Date? = null,
    val comingSoonChapterStats: ComingSoonChapterStats? = null,
    override val totalCoinOnlyChapters: Int? = 0,
    override val totalSubscriptionChapters: Int? = 0,
    val monetizationType: MonetizationType?,
    override val coinOnlyListedCoinPrice: Int? = 0,
    override val listedCoinPrice: Int? = 0,
    val coinPerChapter: Int? = 0,
    val isRemovedFromSale: Boolean? = null,
    val subscriberBundleEnabled: Boolean? = null,
    val subscriberAccessTimeInSecs: Long? = null,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    val defaultBookCover: ImageAsset? = null,
    val thumbnailImage: ImageAsset? = null,
    val squareThumbnailImage: ImageAsset? = null,
    val artworkBookCovers: List<ImageAsset>? = null,
    val logotypeCharacterImage: ImageAsset? = null,
    val logotypeLogotypeImage: ImageAsset? = null,
    val logotypeBgColor: String? = null,
    val logotypeTextColor: String? = null,
    val originalLanguage: String? = null,
    val isINKRLocalized: Boolean? = null,
    val scheduleChapters : List<DomainChapter>? = null,
    val isSimulpub : Boolean? = null,

    val scheduleType : String? = null,
    val scheduleAutoConfiguration : TitleScheduleAutoConfig? = null,
    val scheduleDisplay : TitleScheduleDisplay? = null,
    val noOfPublishedChaptersLast7Days: Int? = null,
    @Deprecated("This field will be removed soon. Use MonetizationType instead")
    val monetizationModel: MonetizationModel? = null,

    val lastOpened : Date? = null,
    var numOfNewChapters : Int = 0,
    var numOfUnreadNewChapters : Int = 0,
) : Mappable, StoreViewingRestrictionTitle,StoreBadgeTitle
