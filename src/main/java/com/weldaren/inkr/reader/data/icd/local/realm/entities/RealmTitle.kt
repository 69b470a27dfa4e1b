/*
 * Caches a title in Realm as a top-level object keyed by oid, with embedded sub-objects for
 * schedules, monetization, creators and related titles. The constructor sets the key and then
 * calls updateWithObject. That method copies from an IKTitle only the properties whose
 * TitleRequestField is in the request, so repeated updates merge partial responses into one stored
 * row. toICDEntity goes the other way and rebuilds an IKTitle from whatever is stored, turning
 * RealmLists into plain lists and embedded objects into models through their own conversion
 * methods. The two helpers at the top wrap plain lists into unmanaged RealmLists for these copies.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import io.realm.RealmList
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.data.icd.utilities.toMap
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId
import org.json.JSONObject
import java.util.Date

/**
 * Maps every element through transform first and then adds the whole mapped list, so [a, b]
 * becomes [transform(a), transform(b)] in the same order. An empty input gives an empty RealmList.
 * The list stays unmanaged until its owner is saved.
 */
inline fun <T, R> List<T>.toRealmList(transform: (T) -> R): RealmList<R> {
    return RealmList<R>().apply {
        addAll(this@toRealmList.map(transform))
    }
}

/**
 * Copies the elements unchanged into a fresh unmanaged RealmList, keeping their order and any
 * duplicates. The other entity files in this package use it for their string lists.
 */
fun <T> List<T>.toRealmList(): RealmList<T> {
    return RealmList<T>().apply {
        addAll(this@toRealmList)
    }
}

/**
 * Not marked embedded, so unlike the config classes it is stored and queried on its own. It
 * implements RealmICDEntity through oid and toICDEntity. Every other property is nullable, and a
 * null can mean either that the field was never requested or that the source sent null, because
 * updateWithObject writes both cases the same way.
 */
open class RealmTitle() : RealmICDEntity, RealmObject() {
    var isExplicit: Boolean? = null
    var totalPublishedChapters: Int? = null
    var releaseStatus: String? = null
    /**
     * The random default only serves the no-argument constructor Realm needs. The IKTitle
     * constructor replaces it with the source oid. Realm rejects changes to a primary key once the
     * object is managed, so oid must be set before saving.
     */
    @PrimaryKey
    override var oid: String = ObjectId().toString()
    var summary: RealmList<String>? = null
    /**
     * Holds extras as JSON text. It is written under ExtraInfo and parsed back into a map in
     * toICDEntity.
     */
    var extras: String? = null
    var alias: RealmList<String>? = null
    var updatedAt: Date? = null
    var originMedia: String? = null
    var color: String? = null
    var styleOrigin: String? = null
    var ageRating: String? = null
    var originalLanguage: String? = null
    var isINKRLocalized: Boolean? = null
    var isSimulpub: Boolean? = null
    var scheduleType: String? = null
    var chapterReadCount: Long? = null
    var pageReadCount: Long? = null
    var likeCount: Long? = null
    var subscribedCount: Long? = null
    var realTimeReadCount: Long? = null
    var dailyRank: Long? = null
    var allTimeRank: Long? = null
    var dailyReadCount: Long? = null
    var commentThread: String? = null
    var commentTotalCount: Int? = null
    var coinPerChapter: Int? = null
    var totalCoinOnlyChapters: Int? = null
    var totalSubscriptionChapters: Int? = null
    var coinOnlyListedCoinPrice: Int? = null
    var listedCoinPrice: Int? = null
    var isRemovedFromSale: Boolean? = null
    var monetizationType: String? = null
    var subscriberAccessTimeInSecs: Long? = null
    var subscriberBundleEnabled: Boolean? = null
    var pagesReadBeforeFullscreenAds: Int? = null
    /**
     * Each of these embedded configs is replaced as a whole when its request field arrives; it is
     * never merged with the earlier value.
     */
    var titleScheduledMonetizationConfig: RealmTitleScheduledMonetizationConfig? = null
    var scheduleAutoConfiguration: RealmTitleScheduleAutoConfig? = null
    var scheduleDisplay: RealmScheduleDisplay? = null
    var chapterScheduledMonetizationConfig: RealmChapterScheduledMonetizationConfig? = null
    var logotypeCharacterImage: String? = null
    var logotypeLogotypeImage: String? = null
    var logotypeBgColor: String? = null
    var logotypeTextColor: String? = null
    var defaultBookCover: String? = null
    var thumbnailImage: String? = null
    var squareThumbnailImage: String? = null
    var artworkBookCovers: RealmList<String>? = null
    var readingDirection: String? = null
    var readingStyle: String? = null
    var enableSafeArea: Boolean? = null
    var enableSmartZoom: Boolean? = null
    /**
     * Ordered string lists, copied as received; each matching request replaces the whole list.
     */
    var chapterList: RealmList<String>? = null
    var scheduleChapterList: RealmList<String>? = null
    var comingSoonChapterStats: RealmComingSoonChapterStats? = null
    var noOfPublishedChaptersLast7Days: Int? = null
    var noOfPublishedChaptersLast14Days: Int? = null
    var nearestSchedulePublishChapterDate: Date? = null
    var latestChapterFirstPublishedDate: Date? = null
    var firstChapterFirstPublishedDate: Date? = null
    /**
     * Embedded lists: every element belongs to this title and is removed along with it.
     */
    var chapterDailyUpdates: RealmList<RealmChapterUpdates>? = null
    var titleCreators: RealmList<RealmTitleCreator>? = null
    /**
     * Indexed so that queries on name run faster, at some cost to write speed.
     */
    @Index
    var name: String? = null
    var keyGenreList: RealmList<String>? = null
    var similarTitles: RealmList<String>? = null
    var relatedTitles: RealmList<RealmRelatedTitle>? = null
    var audienceList: RealmList<String>? = null

    /**
     * Apart from oid, only the properties named in requestFields are filled; every other property
     * keeps its null default.
     */
    constructor(ikObject: IKTitle, requestFields: List<TitleRequestField>) : this() {
        this.oid = ikObject.oid
        this.updateWithObject(ikObject, requestFields)
    }

    /**
     * Walks requestFields in order and, for each entry, copies the matching IKTitle properties
     * onto this object. The old value is overwritten even when the new one is null, while fields
     * not listed are left as they were. Example: stored name "A" and likeCount 5, requested
     * [Essential, LikedCount], incoming name "B" and likeCount null. The result is name "B",
     * likeCount null and summary unchanged. A field listed twice is written twice with the same
     * value, and an empty list changes nothing. On a managed object this must run inside a Realm
     * write transaction.
     */
    fun updateWithObject(ikObject: IKTitle, requestFields: List<TitleRequestField>) {
        requestFields.forEach { field ->
            when (field) {
                is TitleRequestField.Essential -> name = ikObject.name
                is TitleRequestField.LastUpdated -> updatedAt = ikObject.updatedAt
                is TitleRequestField.TotalPublishedChapters -> totalPublishedChapters = ikObject.totalPublishedChapters
                is TitleRequestField.ReleaseStatus -> releaseStatus = ikObject.releaseStatus
                is TitleRequestField.FirstChapterPublishedDate -> firstChapterFirstPublishedDate = ikObject.firstChapterFirstPublishedDate
                is TitleRequestField.LatestChapterPublishedDate -> latestChapterFirstPublishedDate = ikObject.latestChapterFirstPublishedDate
                is TitleRequestField.ExtraInfo -> {
                    // ExtraInfo refreshes alias, color, originMedia and extras together as one
                    // group.
                    alias = ikObject.alias?.toRealmList()
                    color = ikObject.color
                    originMedia = ikObject.originMedia
                    // Serialized to JSON text through JSONObject; a null extras clears the stored
                    // text.
                    extras = ikObject.extras?.let { JSONObject(it).toString() }
                }
                is TitleRequestField.Summary -> summary = ikObject.summary?.toRealmList()
                is TitleRequestField.ReadingInfo -> {
                    // ReadingInfo rewrites all four display settings at once.
                    readingStyle = ikObject.readingStyle
                    readingDirection = ikObject.readingDirection
                    enableSmartZoom = ikObject.enableSmartZoom
                    enableSafeArea = ikObject.enableSafeArea
                }
                is TitleRequestField.AdsInfo -> pagesReadBeforeFullscreenAds = ikObject.pagesReadBeforeFullscreenAds
                is TitleRequestField.ChapterReadCount -> chapterReadCount = ikObject.chapterReadCount
                is TitleRequestField.PageReadCount -> pageReadCount = ikObject.pageReadCount
                is TitleRequestField.LikedCount -> likeCount = ikObject.likeCount
                is TitleRequestField.SubscribedCount -> subscribedCount = ikObject.subscribedCount
                is TitleRequestField.RealTimeReadCount -> realTimeReadCount = ikObject.realTimeReadCount
                is TitleRequestField.DailyReadCount -> dailyReadCount = ikObject.dailyReadCount
                is TitleRequestField.StyleOrigin -> styleOrigin = ikObject.styleOrigin
                is TitleRequestField.AgeRating -> ageRating = ikObject.ageRating
                is TitleRequestField.LogotypeResources -> {
                    // All four logotype properties are refreshed as one group.
                    logotypeCharacterImage = ikObject.logotypeCharacterImage
                    logotypeLogotypeImage = ikObject.logotypeLogotypeImage
                    logotypeBgColor = ikObject.logotypeBgColor
                    logotypeTextColor = ikObject.logotypeTextColor
                }
                is TitleRequestField.CommentInfo -> {
                    commentThread = ikObject.commentThread
                    commentTotalCount = ikObject.commentTotalCount
                }
                is TitleRequestField.Audiences -> {
                    // A null audience list clears the stored list rather than keeping the old
                    // entries.
                    audienceList = ikObject.audienceList?.toRealmList()
                }
                is TitleRequestField.DailyRank -> {
                    dailyRank = ikObject.dailyRank
                }
                is TitleRequestField.AllTimeRank -> {
                    allTimeRank = ikObject.allTimeRank
                }
                is TitleRequestField.MonetizationInfo -> {
                    // MonetizationInfo rewrites these six pricing properties together. The two
                    // scheduled monetization configs have their own request fields.
                    coinPerChapter = ikObject.coinPerChapter
                    coinOnlyListedCoinPrice = ikObject.coinOnlyListedCoinPrice
                    listedCoinPrice = ikObject.listedCoinPrice
                    totalCoinOnlyChapters = ikObject.totalCoinOnlyChapters
                    totalSubscriptionChapters = ikObject.totalSubscriptionChapters
                    monetizationType = ikObject.monetizationType
                }
                is TitleRequestField.IsRemovedFromSale -> {
                    isRemovedFromSale = ikObject.isRemovedFromSale
                }
                is TitleRequestField.IsExplicit -> {
                    isExplicit = ikObject.isExplicit
                }
                is TitleRequestField.TitleScheduledMonetizationConfig -> {
                    // A new embedded object replaces the old one, and Realm removes the earlier
                    // embedded copy instead of keeping both.
                    titleScheduledMonetizationConfig = ikObject.titleScheduledMonetizationConfig?.let { ikTitleConfig ->
                        RealmTitleScheduledMonetizationConfig(ikTitleConfig)
                    }
                }
                is TitleRequestField.ChapterScheduledMonetizationConfig -> {
                    chapterScheduledMonetizationConfig = ikObject.chapterScheduledMonetizationConfig?.let { ikChapterConfig ->
                        RealmChapterScheduledMonetizationConfig(ikChapterConfig)
                    }
                }
                is TitleRequestField.SubscriberBundleEnabled -> {
                    subscriberBundleEnabled = ikObject.subscriberBundleEnabled
                }
                is TitleRequestField.SubscriberAccessTimeInSecs -> {
                    subscriberAccessTimeInSecs = ikObject.subscriberAccessTimeInSecs
                }
                is TitleRequestField.NearestSchedulePublishChapterDate -> {
                    nearestSchedulePublishChapterDate = ikObject.nearestSchedulePublishChapterDate
                }
                is TitleRequestField.ComingSoonChapterStats -> {
                    comingSoonChapterStats = ikObject.comingSoonChapterStats?.let { ikStats ->
                        RealmComingSoonChapterStats(ikStats)
                    }
                }
                is TitleRequestField.DefaultBookCover -> {
                    defaultBookCover = ikObject.defaultBookCover
                }
                is TitleRequestField.ThumbnailImage -> {
                    thumbnailImage = ikObject.thumbnailImage
                }
                is TitleRequestField.ArtworkBookCovers -> {
                    artworkBookCovers = ikObject.artworkBookCovers?.toRealmList()
                }
                is TitleRequestField.OriginalLanguage -> {
                    originalLanguage = ikObject.originalLanguage
                }
                is TitleRequestField.IsINKRLocalized -> {
                    isINKRLocalized = ikObject.isINKRLocalized
                }
                is TitleRequestField.ReleaseSchedule -> {
                    isSimulpub = ikObject.isSimulpub
                    scheduleType = ikObject.scheduleType
                    // ReleaseSchedule refreshes six schedule properties at once, including both
                    // recent published-chapter counts.
                    scheduleAutoConfiguration = ikObject.scheduleAutoConfiguration?.let { ikScheduleAutoConfig ->
                        RealmTitleScheduleAutoConfig(ikScheduleAutoConfig)
                    }
                    scheduleDisplay = ikObject.scheduleDisplay?.let { ikScheduleDisplay ->
                        RealmScheduleDisplay(ikScheduleDisplay)
                    }
                    noOfPublishedChaptersLast7Days = ikObject.noOfPublishedChaptersLast7Days
                    noOfPublishedChaptersLast14Days = ikObject.noOfPublishedChaptersLast14Days
                }
                is TitleRequestField.ScheduleChapters,
                is TitleRequestField.IKScheduleChapters -> {
                    // Two request-field variants feed this one property, so either of them
                    // refreshes scheduleChapterList.
                    scheduleChapterList = ikObject.scheduleChapterList?.toRealmList()
                }
                is TitleRequestField.IKChapters,
                is TitleRequestField.Chapters -> {
                    chapterList = ikObject.chapterList?.toRealmList()
                }
                is TitleRequestField.ChapterDailyUpdates -> {
                    // Each IK update is wrapped in a RealmChapterUpdates through the mapping
                    // helper. A null source list clears the property.
                    chapterDailyUpdates = ikObject.chapterDailyUpdates?.toRealmList {
                        RealmChapterUpdates(it)
                    }
                }
                is TitleRequestField.Credits -> {
                    // Only each creator's oid and role are kept, as RealmTitleCreator shows.
                    titleCreators = ikObject.titleCreators?.toRealmList {
                        RealmTitleCreator(it)
                    }
                }
                is TitleRequestField.KeyGenres -> {
                    keyGenreList = ikObject.keyGenreList?.toRealmList()
                }
                is TitleRequestField.SimilarTitles,
                is TitleRequestField.IKSimilarTitles -> {
                    similarTitles = ikObject.similarTitles?.toRealmList()
                }
                is TitleRequestField.RelatedTitles,
                is TitleRequestField.IKRelatedTitles -> {
                    // Both related-title variants rebuild the whole list, each entry wrapped in a
                    // RealmRelatedTitle.
                    relatedTitles = ikObject.relatedTitles?.toRealmList { RealmRelatedTitle(it) }
                }
                is TitleRequestField.SquareThumbnailImage -> {
                    squareThumbnailImage = ikObject.squareThumbnailImage
                }
                // Not stored locally
                is TitleRequestField.Thumbnail,
                is TitleRequestField.BulkDiscountEnable,
                TitleRequestField.ReleaseFrequency,
                TitleRequestField.ShareLink -> {
                }
            }
        }
    }

    /**
     * Rebuilds an IKTitle from every stored property, whether or not its field was ever requested,
     * so properties never requested come back null. Lists are copied into plain Kotlin lists, and
     * embedded objects are converted through their own methods.
     */
    override fun toICDEntity(): ICDEntity {
        // Unparseable extras are dropped instead of failing the conversion
        val json = try {
            // toMap turns the stored JSON text back into a map; the safe cast gives null when the
            // result is not a Map.
            extras?.let { JSONObject(it).toMap() as? Map<String, String> }
        } catch (e: Exception) {
            null
        }
        // isAvailable is always true for a stored title.
        return IKTitle(
            oid = oid,
            isAvailable = true,
            name = this.name,
            isExplicit = this.isExplicit,
            totalPublishedChapters = this.totalPublishedChapters,
            releaseStatus = this.releaseStatus,
            summary = this.summary?.toList(),
            extras = json,
            alias = this.alias?.toList(),
            updatedAt = this.updatedAt,
            originMedia = this.originMedia,
            color = this.color,
            styleOrigin = this.styleOrigin,
            ageRating = this.ageRating,
            originalLanguage = this.originalLanguage,
            isINKRLocalized = this.isINKRLocalized,
            isSimulpub = this.isSimulpub,
            scheduleType = this.scheduleType,
            chapterReadCount = this.chapterReadCount,
            pageReadCount = this.pageReadCount,
            likeCount = this.likeCount,
            subscribedCount = this.subscribedCount,
            realTimeReadCount = this.realTimeReadCount,
            dailyRank = this.dailyRank,
            allTimeRank = this.allTimeRank,
            dailyReadCount = this.dailyReadCount,
            commentThread = this.commentThread,
            commentTotalCount = this.commentTotalCount,
            coinPerChapter = this.coinPerChapter,
            totalCoinOnlyChapters = this.totalCoinOnlyChapters,
            totalSubscriptionChapters = this.totalSubscriptionChapters,
            coinOnlyListedCoinPrice = this.coinOnlyListedCoinPrice,
            listedCoinPrice = this.listedCoinPrice,
            isRemovedFromSale = this.isRemovedFromSale,
            monetizationType = this.monetizationType,
            subscriberAccessTimeInSecs = this.subscriberAccessTimeInSecs,
            subscriberBundleEnabled = this.subscriberBundleEnabled,
            pagesReadBeforeFullscreenAds = this.pagesReadBeforeFullscreenAds,
            titleScheduledMonetizationConfig = this.titleScheduledMonetizationConfig?.asIKTitleScheduledMonetizationConfig(),
            scheduleAutoConfiguration = this.scheduleAutoConfiguration?.asIKTitleScheduleAutoConfig(),
            scheduleDisplay = this.scheduleDisplay?.asIKScheduleDisplay(),
            chapterScheduledMonetizationConfig = this.chapterScheduledMonetizationConfig?.asIKChapterScheduledMonetizationConfig(),
            logotypeCharacterImage = this.logotypeCharacterImage,
            logotypeLogotypeImage = this.logotypeLogotypeImage,
            logotypeBgColor = this.logotypeBgColor,
            logotypeTextColor = this.logotypeTextColor,
            defaultBookCover = defaultBookCover,
            thumbnailImage = thumbnailImage,
            squareThumbnailImage = squareThumbnailImage,
            artworkBookCovers = artworkBookCovers?.toList(),
            readingDirection = readingDirection,
            readingStyle = readingStyle,
            enableSafeArea = enableSafeArea,
            enableSmartZoom = enableSmartZoom,
            chapterList = chapterList?.toList(),
            scheduleChapterList = scheduleChapterList?.toList(),
            comingSoonChapterStats = this.comingSoonChapterStats?.asIKComingSoonChapterStats(),
            noOfPublishedChaptersLast7Days = noOfPublishedChaptersLast7Days,
            noOfPublishedChaptersLast14Days = noOfPublishedChaptersLast14Days,
            nearestSchedulePublishChapterDate = nearestSchedulePublishChapterDate,
            latestChapterFirstPublishedDate = latestChapterFirstPublishedDate,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate,
            chapterDailyUpdates = chapterDailyUpdates?.map { it.toIKChapterUpdates() },
            titleCreators = titleCreators?.map { it.toICDEntity() as IKTitleCreator },
            keyGenreList = keyGenreList?.toList(),
            similarTitles = similarTitles?.toList(),
            relatedTitles = relatedTitles?.map { it.toICDEntity() as IKRelatedTitle },
            audienceList = audienceList?.toList(),
        )
    }

}
