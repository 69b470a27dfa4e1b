/*
 * Turns a loosely filled title record, whose fields may all be absent, into a DetailTitle through
 * the Mappable contract. A caller asks map for a target class. When the target is DetailTitle, the
 * record is first checked for a fixed set of required fields and yields null if any is missing.
 * Otherwise the fields are copied across: counters and display flags that are absent get zero or
 * false, and the artwork list is drawn from the book covers when there are any. Requests for any
 * other target type are handed on to Mappable's own map.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.RelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

/**
 * Every field except isAvailable is nullable, so a record filled from partial data can still be
 * built; whether it is usable is decided only when it is mapped.
 */
data class ICDetailTitle(
    val id: String?,
    val name: String?,
    val thumbnailImage: ImageAsset?,
    val creators: List<Credit>?,
    val totalPublishedChapters: Int?,
    val releaseStatus: TitleStatus?,
    val latestChapterPublishedDate: Date?,
    val firstChapterFirstPublishedDate: Date?,
    val genres: List<Genre>?,
    val artworks: List<LoadableImage>?,
    val summary: List<String>?,
    val description: String?,
    val extras: List<OtherFact>?,
    val readingDirection: ReadingDirection?,
    val readingStyle: ReadingStyle?,
    val alias: List<String>?,
    val releaseFrequency: Int?,
    val lastUpdated: Date?,
    val isAvailable: Boolean,
    val read: Long?,
    val pageReadCount: Long?,
    val liked: Long?,
    val subscribed: Long?,
    val realTimeRead: Long?,
    val originMedia: OriginMedia?,
    val color: Color?,
    val styleOrigin: StyleOrigin?,
    val ageRating: AgeRating?,
    val relatedTitles: List<RelatedTitle>?,
    val monetizationModel: MonetizationModel?,
    val enableSafeArea: Boolean?,
    val commentThread: String?,
    val commentCount: Int?,
    val commentTotalCount: Int?,
    val bulkDiscountEnable: Boolean?,
    val audienceList: List<String>?,
    val enableSmartZoom: Boolean?,
    val dailyRank: Long?,
    val allTimeRank: Long?,
    val coinPerChapter: Int?,
    val coinOnlyListedCoinPrice: Int?,
    val listedCoinPrice: Int?,
    val totalCoinOnlyChapters: Int?,
    val totalSubscriptionChapters: Int?,
    val isRemovedFromSale: Boolean?,
    val dailyReadCount: Long?,
    val isExplicit: Boolean?,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?,
    val monetizationType: MonetizationType?,
    val subscriberAccessTimeInSecs: Long?,
    val shareLink: String?,
    val subscriberBundleEnabled: Boolean?,
    val defaultBookCover: ImageAsset?,
    val artworkBookCovers: List<ImageAsset>?,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
) : Mappable {
    // The result is a DetailTitle only when clazzType is exactly DetailTitle and the required
    // fields are present; an incomplete record gives null rather than throwing.
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // This compares Class objects for equality, so only the exact DetailTitle class takes this
        // branch; a subclass or supertype request goes to super.map.
        return if (clazzType == DetailTitle::class.java) {
            // A detail title needs all of these fields; otherwise nothing is mapped
            if (id.isNullOrEmpty() ||
                name.isNullOrEmpty() ||
                thumbnailImage?.url.isNullOrEmpty() ||
                releaseStatus == null ||
                readingDirection == null ||
                readingStyle == null ||
                genres.isNullOrEmpty() ||
                lastUpdated == null
            ) {
                // This returns null from map itself, not just from the if expression. Because of
                // the checks above, the non-null uses below hold: a null thumbnailImage makes
                // thumbnailImage?.url null, which counts as empty, so thumbnailImage!! is reached
                // only when the image exists.
                return null
            }
            // The cast is checked against clazzType, which was just found equal to DetailTitle, so
            // it succeeds and gives the result its generic Type.
            clazzType.cast(
                DetailTitle(
                    id = id,
                    name = name,
                    alias = alias,
                    thumbnailImage = thumbnailImage!!,
                    status = releaseStatus,
                    numOfChapters = totalPublishedChapters ?: 0,
                    plotPoints = summary,
                    credits = creators,
                    keyGenres = genres,
                    description = description,
                    otherFacts = extras,
                    readingDirection = readingDirection,
                    readingStyle = readingStyle,
                    latestChapterPublishedDate = latestChapterPublishedDate,
                    firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
                    lastUpdated = lastUpdated,
                    releaseFrequency = releaseFrequency,
                    artworks = if (!artworkBookCovers.isNullOrEmpty()) {
                        // Book covers take priority over the plain artworks field whenever the
                        // list is non-null and non-empty. Each cover becomes one LoadableImage, in
                        // order.
                        artworkBookCovers.map {
                            // Each cover takes its bgColor when set and otherwise its avgColor.
                            // For example, a cover with bgColor null and avgColor set gets
                            // avgColor; a cover with both null gets a null color.
                            LoadableImage(url = it.url, color = it.bgColor ?: it.avgColor)
                        }
                    } else {
                        // This is reached when artworkBookCovers is null or an empty list, and it
                        // passes artworks through unchanged, which may itself be null.
                        artworks
                    },
                    read = read ?: 0L,
                    pageReadCount = pageReadCount ?: 0L,
                    liked = liked ?: 0L,
                    subscribed = subscribed ?: 0L,
                    realTimeRead = realTimeRead ?: 0L,
                    originMedia = originMedia,
                    color = color,
                    styleOrigin = styleOrigin,
                    ageRating = ageRating,
                    relatedTitle = relatedTitles,
                    monetizationModel = monetizationModel,
                    enableSafeArea = enableSafeArea ?: false,
                    commentThread = commentThread,
                    commentCount = commentCount,
                    commentTotalCount = commentTotalCount,
                    bulkDiscountEnable = bulkDiscountEnable,
                    audienceList = audienceList,
                    enableSmartZoom = enableSmartZoom ?: false,
                    dailyRank = dailyRank,
                    allTimeRank = allTimeRank,
                    totalCoinOnlyChapters = totalCoinOnlyChapters,
                    totalSubscriptionChapters = totalSubscriptionChapters,
                    isRemovedFromSale = isRemovedFromSale,
                    dailyReadCount = dailyReadCount,
                    isExplicit = isExplicit,
                    titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
                    monetizationType = monetizationType,
                    subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                    shareLink = shareLink,
                    subscriberBundleEnabled = subscriberBundleEnabled,
                    defaultBookCover = defaultBookCover,
                    richGraphicLogotypeBanner = richGraphicLogotypeBanner,
                    chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
                    coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                    listedCoinPrice = listedCoinPrice,
                    coinPerChapter = coinPerChapter,
                )
            )
        } else {
            // Any other target class is left to the default map behaviour of the Mappable
            // interface, which this class does not override for those types.
            super.map(clazzType)
        }
    }
}
