/*
 * Holds one title record as read from the network JSON and turns it into the app's various title
 * shapes. Gson reads the fields through their SerializedName keys. Callers then ask for a target
 * class through map, whose when sends the request to one private converter per supported class and
 * hands any other class to the Mappable default. Each converter copies a different subset of
 * fields, and some replace missing counts with zero. The SectionTitle, ICSyncTitle and DomainTitle
 * converters return null when the title is unavailable, so callers must handle null; nested
 * credits, chapters and related titles are converted by calling map on those objects in turn.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.RelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBannerTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBasicTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICEssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICFeatureTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICSyncTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICTitleWithSocialStats
import com.weldaren.inkr.reader.domain.entities.title.ic.ICUpdateDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICViewerTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable except isAvailable and pagesReadBeforeFullscreenAds, which the
 * converters read directly with no fallback. The JSON key chapterScheduledMonetizationConfig is
 * read into the property chapterMonetizationConfig, so searching for one name will not find the
 * other. Because the class implements Serializable, writing an instance with Java serialization
 * also needs every value it holds to be serializable.
 */
data class ICTitle(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("credits")
    val credits: List<ICCredit>?,
    @SerializedName("totalPublishedChapters")
    val totalPublishedChapters: Int?,
    @SerializedName("releaseStatus")
    val releaseStatus: TitleStatus?,
    @SerializedName("latestChapterPublishedDate")
    val latestChapterPublishedDate: Date?,
    @SerializedName("firstChapterFirstPublishedDate")
    val firstChapterFirstPublishedDate: Date?,
    @SerializedName("genres")
    val genres: List<Genre>?,
    @SerializedName("artworks")
    val artworks: List<LoadableImage>?,
    @SerializedName("summary")
    val summary: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("extras")
    val extras: List<OtherFact>?,
    @SerializedName("readingDirection")
    val readingDirection: ReadingDirection?,
    @SerializedName("readingStyle")
    val readingStyle: ReadingStyle?,
    @SerializedName("alias")
    val alias: List<String>?,
    @SerializedName("releaseFrequency")
    val releaseFrequency: Int?,
    @SerializedName("chapterList")
    val chapterList: List<ICChapter>?,
    @SerializedName("lastUpdated")
    val lastUpdated: Date?,
    @SerializedName("logotypeCharacterImage")
    val logotypeCharacterImage: ImageAsset?,
    @SerializedName("logotypeLogotypeImage")
    val logotypeLogotypeImage: ImageAsset?,
    @SerializedName("logotypeBgColor")
    val logotypeBgColor: String?,
    @SerializedName("logotypeTextColor")
    val logotypeTextColor: String?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("read")
    val read: Long?,
    @SerializedName("pageReadCount")
    val pageReadCount: Long?,
    @SerializedName("liked")
    val liked: Long?,
    @SerializedName("subscribed")
    val subscribed: Long?,
    @SerializedName("realTimeRead")
    val realTimeRead: Long?,
    @SerializedName("originMedia")
    val originMedia: OriginMedia?,
    @SerializedName("color")
    val color: Color?,
    @SerializedName("styleOrigin")
    val styleOrigin: StyleOrigin?,
    @SerializedName("ageRating")
    val ageRating: AgeRating?,
    @SerializedName("similarTitle")
    val similarTitle: List<ICTitle>?,
    @SerializedName("relatedTitles")
    val relatedTitles: List<ICRelatedTitle>?,
    @SerializedName("monetizationModel")
    val monetizationModel: MonetizationModel?,
    @SerializedName("enableSafeArea")
    val enableSafeArea: Boolean?,
    @SerializedName("enableSmartZoom")
    val enableSmartZoom: Boolean?,
    @SerializedName("pagesReadBeforeFullscreenAds")
    val pagesReadBeforeFullscreenAds: Int,
    @SerializedName("commentThread")
    val commentThread: String?,
    @SerializedName("commentCount")
    val commentCount: Int?,
    @SerializedName("commentTotalCount")
    val commentTotalCount: Int?,
    @SerializedName("bulkDiscountEnable")
    val bulkDiscountEnable: Boolean?,
    @SerializedName("audienceList")
    val audienceList: List<String>?,
    @SerializedName("dailyRank")
    val dailyRank: Long?,
    @SerializedName("allTimeRank")
    val allTimeRank: Long?,
    @SerializedName("nearestSchedulePublishChapterDate")
    val nearestSchedulePublishChapterDate: Date?,
    @SerializedName("comingSoonChapterStats")
    val comingSoonChapterStats: ComingSoonChapterStats?,
    @SerializedName("coinPerChapter")
    val coinPerChapter: Int?,
    @SerializedName("totalCoinOnlyChapters")
    val totalCoinOnlyChapters: Int?,
    @SerializedName("totalSubscriptionChapters")
    val totalSubscriptionChapters: Int?,
    @SerializedName("coinOnlyListedCoinPrice")
    val coinOnlyListedCoinPrice: Int?,
    @SerializedName("listedCoinPrice")
    val listedCoinPrice: Int?,
    @SerializedName("isRemovedFromSale")
    val isRemovedFromSale: Boolean?,
    @SerializedName("dailyReadCount")
    val dailyReadCount: Long?,
    @SerializedName("isExplicit")
    val isExplicit: Boolean?,
    @SerializedName("titleScheduledMonetizationConfig")
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    @SerializedName("monetizationType")
    val monetizationType: MonetizationType?,
    @SerializedName("subscriberAccessTimeInSecs")
    val subscriberAccessTimeInSecs: Long?,
    @SerializedName("shareLink")
    val shareLink: String?,
    @SerializedName("subscriberBundleEnabled")
    val subscriberBundleEnabled: Boolean?,
    @SerializedName("defaultBookCover")
    val defaultBookCover: ImageAsset?,
    @SerializedName("thumbnailImage")
    val thumbnailImage: ImageAsset?,
    @SerializedName("squareThumbnailImage")
    val squareThumbnailImage: ImageAsset?,
    @SerializedName("artworkBookCovers")
    val artworkBookCovers: List<ImageAsset>?,
    @SerializedName("originalLanguage")
    val originalLanguage: String?,
    @SerializedName("isINKRLocalized")
    val isINKRLocalized: Boolean?,
    @SerializedName("isSimulpub")
    val isSimulpub: Boolean?,
    @SerializedName("scheduleType")
    val scheduleType: String?,
    @SerializedName("scheduleAutoConfiguration")
    val scheduleAutoConfiguration: TitleScheduleAutoConfig?,
    @SerializedName("scheduleDisplay")
    val scheduleDisplay: TitleScheduleDisplay?,
    @SerializedName("noOfPublishedChaptersLast7Days")
    val noOfPublishedChaptersLast7Days: Int?,
    @SerializedName("chapterScheduledMonetizationConfig")
    val chapterMonetizationConfig: ChapterScheduledMonetizationConfig?,
): Mappable, Serializable {
    private fun toSectionTitle(): SectionTitle? {
        if (!isAvailable) return null
        // The banner object is always created, even when all four logotype values are null, so
        // consumers get a non-null banner whose fields may all be null. The three unnamed
        // arguments after totalSubscriptionChapters are bound by position, which Kotlin allows
        // only while they sit in their own parameter slots. Inserting or reordering SectionTitle
        // constructor parameters would change which parameters they fill, or stop this call from
        // compiling.
        return SectionTitle(
            id = id,
            name = name,
            status = releaseStatus,
            numOfChapters = totalPublishedChapters,
            keyGenres = genres,
            latestChapterPublishedDate = latestChapterPublishedDate,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            lastUpdated = lastUpdated,
            isAvailable = isAvailable,
            read = read,
            pageReadCount = pageReadCount,
            liked = liked,
            subscribed = subscribed,
            realTimeRead = realTimeRead,
            richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = logotypeCharacterImage?.url,
                logotypeImageURL = logotypeLogotypeImage?.url,
                bgColor = logotypeBgColor,
                textColor = logotypeTextColor
            ),
            audienceList = audienceList,
            enableSmartZoom = enableSmartZoom,
            ageRating = ageRating,
            dailyRank = dailyRank,
            releaseFrequency = releaseFrequency,
            styleOrigin = styleOrigin,
            nearestSchedulePublishChapterDate = nearestSchedulePublishChapterDate,
            comingSoonChapterStats = comingSoonChapterStats,
            coinPerChapter = coinPerChapter,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            0,
            0,
            null,
            allTimeRank = allTimeRank,
            isRemovedFromSale = isRemovedFromSale,
            dailyReadCount = dailyReadCount,
            isExplicit = isExplicit,
            subscriberBundleEnabled = subscriberBundleEnabled,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            monetizationType = monetizationType,
            defaultBookCover = defaultBookCover,
            thumbnailImage = thumbnailImage,
            squareThumbnailImage = squareThumbnailImage,
            artworkBookCovers = artworkBookCovers,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice
        )
    }

    // Lightweight list shape. It copies fields without any availability check, so an unavailable
    // title still produces an ICBasicTitle with isAvailable false.
    private fun toICBasicTitle(): ICBasicTitle {
        // Only totalPublishedChapters gets a fallback here: a missing count becomes 0, while every
        // other missing value stays null. For example, JSON without totalPublishedChapters and
        // without read gives totalPublishedChapters 0 and read null.
        return ICBasicTitle(
            id = id,
            name = name,
            totalPublishedChapters = totalPublishedChapters ?: 0,
            releaseStatus = releaseStatus,
            thumbnailImage = thumbnailImage,
            lastUpdated = lastUpdated,
            isAvailable = isAvailable,
            genres = genres,
            latestChapterPublishedDate = latestChapterPublishedDate,
            commentThread = commentThread,
            commentCount = commentCount,
            commentTotalCount = commentTotalCount,
            audienceList = audienceList,
            dailyRank = dailyRank,
            ageRating = ageRating,
            enableSmartZoom = enableSmartZoom,
            bulkDiscountEnable = bulkDiscountEnable,
            monetizationModel = monetizationModel,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            releaseFrequency = releaseFrequency,
            allTimeRank = allTimeRank,
            read = read,
            pageReadCount = pageReadCount,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            isRemovedFromSale = isRemovedFromSale,
            isExplicit = isExplicit,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            monetizationType = monetizationType,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled
        )
    }

    // Banner shape. It carries name, id, image, status, chapter count, dates, genres, audience and
    // daily rank, with no monetization, comments or read counts.
    private fun toICBannerTitle(): ICBannerTitle {
        // As in toICBasicTitle, a missing chapter count becomes 0, and the title is produced even
        // when isAvailable is false.
        return ICBannerTitle(
            name = name,
            id = id,
            thumbnailImage = thumbnailImage,
            totalPublishedChapters = totalPublishedChapters ?: 0,
            releaseStatus = releaseStatus,
            isAvailable = isAvailable,
            genres = genres,
            latestChapterPublishedDate = latestChapterPublishedDate,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            lastUpdated = lastUpdated,
            audienceList = audienceList,
            dailyRank = dailyRank
        )
    }

    private fun toICViewerTitle(): ICViewerTitle {
        // Here totalPublishedChapters is passed through as null when missing, unlike the basic and
        // banner shapes. pagesReadBeforeFullscreenAds is non-nullable, so whatever value the field
        // holds after parsing is forwarded unchanged.
        return ICViewerTitle(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            latestChapterPublishedDate = latestChapterPublishedDate,
            readingDirection = readingDirection,
            readingStyle = readingStyle,
            releaseFrequency = releaseFrequency,
            totalPublishedChapters = totalPublishedChapters,
            releaseStatus = releaseStatus,
            lastUpdated = lastUpdated,
            isAvailable = isAvailable,
            subscribed = subscribed,
            liked = liked,
            enableSafeArea = enableSafeArea,
            enableSmartZoom = enableSmartZoom,
            pagesReadBeforeFullscreenAds = pagesReadBeforeFullscreenAds,
            audienceList = audienceList,
            monetizationModel = monetizationModel,
            bulkDiscountEnable = bulkDiscountEnable,
            dailyRank = dailyRank,
            ageRating = ageRating,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            isRemovedFromSale = isRemovedFromSale,
            isExplicit = isExplicit,
            shareLink = shareLink,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            monetizationType = monetizationType,
            originalLanguage = originalLanguage,
            isINKRLocalized = isINKRLocalized
        )
    }

    // Detail-page shape and the widest of the IC converters. It converts credits and related
    // titles, builds the logotype banner, and replaces missing social counts and coin figures with
    // zero.
    private fun toICDetailTitle(): ICDetailTitle {
        // read, pageReadCount, liked, subscribed, realTimeRead, both coin prices and both chapter
        // totals fall back to 0. For JSON with liked absent, this shape reports 0 likes while
        // toICTitleWithSocialStats reports null. totalPublishedChapters, coinPerChapter,
        // dailyReadCount and the comment counts are not defaulted.
        return ICDetailTitle(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            creators = credits?.mapNotNull {
                // Each ICCredit is converted through its own map to Credit, and entries whose
                // conversion yields null are dropped. A null credits list stays null rather than
                // becoming empty.
                it.map(Credit::class.java)
            },
            totalPublishedChapters = totalPublishedChapters,
            releaseStatus = releaseStatus,
            latestChapterPublishedDate = latestChapterPublishedDate,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            genres = genres,
            artworks = artworks,
            summary = summary,
            description = description,
            extras = extras,
            readingDirection = readingDirection,
            readingStyle = readingStyle,
            alias = alias,
            releaseFrequency = releaseFrequency,
            lastUpdated = lastUpdated,
            isAvailable = isAvailable,
            read = read ?: 0,
            pageReadCount = pageReadCount ?: 0,
            liked = liked ?: 0,
            subscribed = subscribed ?: 0,
            realTimeRead = realTimeRead ?: 0,
            originMedia = originMedia,
            color = color,
            styleOrigin = styleOrigin,
            ageRating = ageRating,
            relatedTitles = relatedTitles?.filter { it.icTitle?.isAvailable == true }?.mapNotNull {
                // Related titles are kept only when their nested ICTitle exists and is available;
                // the filter drops a missing icTitle and an isAvailable of false alike. The nested
                // title goes through toICEssentialTitle, then through ICEssentialTitle's own map
                // to EssentialTitle, and the result can still be null. Because the RelatedTitle
                // constructor never returns null, mapNotNull keeps every filtered entry. The raw
                // relationship value is decoded by TitleRelationship.fromValue.
                RelatedTitle(
                    title = it.icTitle?.map(ICEssentialTitle::class.java)?.map(EssentialTitle::class.java),
                    relationship = TitleRelationship.fromValue(it.relationship)
                )
            },
            monetizationModel = monetizationModel,
            enableSafeArea = enableSafeArea,
            commentThread = commentThread,
            commentCount = commentCount,
            commentTotalCount = commentTotalCount,
            bulkDiscountEnable = bulkDiscountEnable,
            audienceList = audienceList,
            enableSmartZoom = enableSmartZoom,
            dailyRank = dailyRank,
            allTimeRank = allTimeRank,
            coinPerChapter = coinPerChapter,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice ?: 0,
            listedCoinPrice = listedCoinPrice ?: 0,
            totalCoinOnlyChapters = totalCoinOnlyChapters ?: 0,
            totalSubscriptionChapters = totalSubscriptionChapters ?: 0,
            isRemovedFromSale = isRemovedFromSale,
            dailyReadCount = dailyReadCount,
            isExplicit = isExplicit,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            monetizationType = monetizationType,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled,
            defaultBookCover = defaultBookCover,
            artworkBookCovers = artworkBookCovers,
            richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = logotypeCharacterImage?.url,
                logotypeImageURL = logotypeLogotypeImage?.url,
                bgColor = logotypeBgColor,
                textColor = logotypeTextColor
            )
        )
    }

    // Carries only the id. An unavailable title yields null, while an available title with a null
    // id still produces an ICSyncTitle holding that null.
    private fun toICSyncTitle(): ICSyncTitle? {
        if (!isAvailable) return null
        return ICSyncTitle(
            id = id
        )
    }

    // Update-list shape built with no availability check and no defaults. Missing chapter count,
    // frequency, dates, rank or monetization model reach the result as null.
    private fun toICUpdateDetailTitle(): ICUpdateDetailTitle {
        return ICUpdateDetailTitle(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            releaseStatus = releaseStatus,
            totalPublishedChapters = totalPublishedChapters,
            releaseFrequency = releaseFrequency,
            latestChapterPublishedDate = latestChapterPublishedDate,
            lastUpdated = lastUpdated,
            isAvailable = isAvailable,
            audienceList = audienceList,
            dailyRank = dailyRank,
            monetizationModel = monetizationModel
        )
    }

    // Feature shape. It copies ranks, read counts and flags as they are, without zero defaults.
    // Like the detail and section shapes, it always builds a RichGraphicLogotypeBanner from the
    // four logotype fields.
    private fun toICFeatureTitle(): ICFeatureTitle {
        // For example, JSON with read 120 and no pageReadCount gives a feature title with read 120
        // and pageReadCount null, where the detail shape would report pageReadCount 0.
        return ICFeatureTitle(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            releaseStatus = releaseStatus,
            totalPublishedChapters = totalPublishedChapters,
            lastUpdated = lastUpdated,
            genres = genres,
            latestChapterPublishedDate = latestChapterPublishedDate,
            isAvailable = isAvailable,
            audienceList = audienceList,
            dailyRank = dailyRank,
            ageRating = ageRating,
            enableSmartZoom = enableSmartZoom,
            bulkDiscountEnable = bulkDiscountEnable,
            monetizationModel = monetizationModel,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            allTimeRank = allTimeRank,
            read = read,
            pageReadCount = pageReadCount,
            styleOrigin = styleOrigin,
            isExplicit = isExplicit,
            richGraphicLogotypeBanner = RichGraphicLogotypeBanner(
                charactersImageURL = logotypeCharacterImage?.url,
                logotypeImageURL = logotypeLogotypeImage?.url,
                bgColor = logotypeBgColor,
                textColor = logotypeTextColor
            )
        )
    }

    // Essential shape, also used by toICDetailTitle as the first step when converting each related
    // title. It has no availability check, because toICDetailTitle filters unavailable related
    // titles before calling it. It carries no genres and no logotype banner.
    private fun toICEssentialTitle(): ICEssentialTitle {
        // coinOnlyListedCoinPrice, listedCoinPrice and the two chapter totals stay null when
        // missing here, while the detail shape turns them into 0.
        return ICEssentialTitle(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            status = releaseStatus,
            numOfChapters = totalPublishedChapters,
            lastUpdated = lastUpdated,
            latestChapterPublishedDate = latestChapterPublishedDate,
            isAvailable = isAvailable,
            commentThread = commentThread,
            commentCount = commentCount,
            commentTotalCount = commentTotalCount,
            audienceList = audienceList,
            dailyRank = dailyRank,
            ageRating = ageRating,
            enableSmartZoom = enableSmartZoom,
            bulkDiscountEnable = bulkDiscountEnable,
            monetizationModel = monetizationModel,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            allTimeRank = allTimeRank,
            read = read,
            pageReadCount = pageReadCount,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            isRemovedFromSale = isRemovedFromSale,
            releaseFrequency = releaseFrequency,
            isExplicit = isExplicit,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            monetizationType = monetizationType,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled,
        )
    }

    // Social-stats shape. It passes read, pageReadCount, liked, subscribed and realTimeRead as
    // nullable values, so a missing count reaches the consumer as null rather than 0.
    private fun toICTitleWithSocialStats(): ICTitleWithSocialStats {
        // For JSON with liked 40 and subscribed missing, the result has liked 40 and subscribed
        // null; nothing is defaulted in this converter.
        return ICTitleWithSocialStats(
            id = id,
            name = name,
            thumbnailImage = thumbnailImage,
            genres = genres,
            status = releaseStatus,
            numOfChapters = totalPublishedChapters,
            lastUpdated = lastUpdated,
            latestChapterPublishedDate = latestChapterPublishedDate,
            isAvailable = isAvailable,
            read = read,
            pageReadCount = pageReadCount,
            liked = liked,
            subscribed = subscribed,
            realTimeRead = realTimeRead,
            releaseFrequency = releaseFrequency,
            audienceList = audienceList,
            dailyRank = dailyRank,
            monetizationModel = monetizationModel,
            enableSmartZoom = enableSmartZoom,
            bulkDiscountEnable = bulkDiscountEnable,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            ageRating = ageRating,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            isExplicit = isExplicit,
            subscriberBundleEnabled = subscriberBundleEnabled,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            monetizationType = monetizationType,
            allTimeRank = allTimeRank,
            styleOrigin = styleOrigin
        )
    }

    // Full domain shape and the strictest converter: it rejects a title whose id is null or empty,
    // whose name is null or empty, or whose isAvailable is false. It carries the chapters split
    // into published and scheduled lists, and related titles converted recursively to DomainTitle.
    private fun toDomainTitle(): DomainTitle? {
        // isNullOrEmpty has a contract that lets the compiler treat id and name as non-null after
        // this check, so both are plain strings from here on. An available title that has a name
        // but an empty id still returns null.
        if (id.isNullOrEmpty() || name.isNullOrEmpty() || !isAvailable) return null
        // Several values change names on the way: summary becomes plotPoints, extras becomes
        // otherFacts, genres becomes keyGenres, read becomes chapterReadCount, liked becomes
        // likedCount, subscribed becomes subscribedCount, and commentThread becomes
        // commentThreadId. Unlike the IC shapes, the four logotype fields are passed one by one
        // instead of as a banner.
        return DomainTitle(
            id = id,
            name = name,
            isAvailable = isAvailable,
            lastUpdated = lastUpdated,
            releaseFrequency = releaseFrequency,
            releaseStatus = releaseStatus,
            styleOrigin = styleOrigin,
            ageRating = ageRating,
            shareLink = shareLink,
            isExplicit = isExplicit,
            numOfChapters = totalPublishedChapters,
            chapters = chapterList?.mapNotNull {
                // Published list: only chapters with a publishedDate are converted, and a chapter
                // whose own map returns null is dropped too. A chapter with both dates appears in
                // both lists, and one with neither date appears in neither. From three chapters
                // that are published only, scheduled only, and both, chapters gets two entries and
                // scheduleChapters gets two.
                if (it.publishedDate != null) it.map(DomainChapter::class.java)
                else null
            },
            latestChapterPublishedDate = latestChapterPublishedDate,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            audienceList = audienceList,
            plotPoints = summary,
            description = description,
            alias = alias,
            artworks = artworks,
            color = color,
            originMedia = originMedia,
            otherFacts = extras,
            keyGenres = genres,
            credits = credits?.mapNotNull { it.map(Credit::class.java) },
            readingDirection = readingDirection,
            readingStyle = readingStyle,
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
            relatedTitle = relatedTitles?.filter { it.icTitle?.isAvailable == true }?.mapNotNull {
                DomainRelatedTitle(
                    title = it.icTitle?.map(DomainTitle::class.java),
                    relationship = TitleRelationship.fromValue(it.relationship)
                )
            },
            commentThreadId = commentThread,
            commentTotalCount = commentTotalCount,
            commentCount = commentCount,
            bulkDiscountEnable = bulkDiscountEnable,
            nearestSchedulePublishChapterDate = nearestSchedulePublishChapterDate,
            comingSoonChapterStats = comingSoonChapterStats,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            monetizationType = monetizationType,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            coinPerChapter = coinPerChapter,
            isRemovedFromSale = isRemovedFromSale,
            subscriberBundleEnabled = subscriberBundleEnabled,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterMonetizationConfig,
            defaultBookCover = defaultBookCover,
            thumbnailImage = thumbnailImage,
            squareThumbnailImage = squareThumbnailImage,
            artworkBookCovers = artworkBookCovers,
            logotypeCharacterImage = logotypeCharacterImage,
            logotypeLogotypeImage = logotypeLogotypeImage,
            logotypeBgColor = logotypeBgColor,
            logotypeTextColor = logotypeTextColor,
            originalLanguage = originalLanguage,
            isINKRLocalized = isINKRLocalized,
            scheduleChapters = chapterList?.mapNotNull {
                // Scheduled list: filters the same chapterList by schedulePublishDate instead, so
                // a chapter belonging to both lists is converted once for each.
                if (it.schedulePublishDate != null) it.map(DomainChapter::class.java)
                else null
            },
            isSimulpub = isSimulpub,
            scheduleType = scheduleType,
            scheduleAutoConfiguration = scheduleAutoConfiguration,
            scheduleDisplay = scheduleDisplay,
            noOfPublishedChaptersLast7Days = noOfPublishedChaptersLast7Days,
        )
    }

    // Entry point required by Mappable: callers pass a target class and get the converted object
    // or null. Type is erased at runtime, so the as? Type cast below does not check the object
    // against clazzType, and the annotation silences the unchecked-cast warning. A correct result
    // therefore depends on each branch's converter matching its class.
    @Suppress("UNCHECKED_CAST")
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // The when compares Class objects by equality, so only these exact classes match. A
        // subclass, a superclass or an interface of any of them falls through to the else branch.
        return when(clazzType) {
            ICBasicTitle::class.java -> toICBasicTitle()
            ICBannerTitle::class.java -> toICBannerTitle()
            ICViewerTitle::class.java -> toICViewerTitle()
            ICDetailTitle::class.java -> toICDetailTitle()
            ICSyncTitle::class.java -> toICSyncTitle()
            ICUpdateDetailTitle::class.java -> toICUpdateDetailTitle()
            ICFeatureTitle::class.java -> toICFeatureTitle()
            // toICDetailTitle requests this class for each related title, which is how it reaches
            // toICEssentialTitle.
            ICEssentialTitle::class.java -> toICEssentialTitle()
            ICTitleWithSocialStats::class.java -> toICTitleWithSocialStats()
            // Both this branch and the DomainTitle branch, like ICSyncTitle above, can yield null
            // for unavailable titles, and map returns that null as is.
            SectionTitle::class.java -> toSectionTitle()
            DomainTitle::class.java -> toDomainTitle()
            else -> super.map(clazzType)
        } as? Type
    }
}
