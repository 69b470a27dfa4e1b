/*
 * Holds one title record parsed from JSON, with Gson's SerializedName annotations tying each JSON
 * key to the property of the same name. Only oid and isAvailable are declared non-null; every
 * other property is nullable, so a payload that leaves out a key leaves that property null. Nested
 * objects are parsed into their own model types: the scheduling and monetization configs,
 * coming-soon stats, creators, related titles and daily chapter updates. Chapter lists, similar
 * titles, genres, aliases, audiences and summary lines arrive as plain string lists. As a data
 * class, a title compares, hashes, copies and prints across all of its constructor properties.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDBaseEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import java.util.Date

/**
 * The annotation strings, not the Kotlin names, decide which JSON keys are read, so a property can
 * be renamed safely only if its annotation keeps the old key. Gson sets fields reflectively and
 * does not apply Kotlin's non-null checks, so code reading oid or isAvailable relies on each
 * payload carrying both keys. The oid and name properties are overrides, which lets a title be
 * handled through ICDEntity and ICDBaseEntity. Equality covers every property, including lists and
 * maps by content. For example, two copies with the same oid but different likeCount or
 * dailyReadCount values are not equal, so compare oid when the same title is meant.
 */
data class IKTitle constructor(
    @SerializedName("oid")
    override val oid: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("isExplicit")
    val isExplicit: Boolean?,
    @SerializedName("totalPublishedChapters")
    val totalPublishedChapters: Int?,
    @SerializedName("releaseStatus")
    val releaseStatus: String?,
    @SerializedName("summary")
    val summary: List<String>?,
    @SerializedName("extras")
    val extras: Map<String, String>?,
    @SerializedName("alias")
    val alias: List<String>?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("originMedia")
    val originMedia: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("styleOrigin")
    val styleOrigin: String?,
    @SerializedName("ageRating")
    val ageRating: String?,
    @SerializedName("originalLanguage")
    val originalLanguage: String?,
    @SerializedName("isINKRLocalized")
    val isINKRLocalized: Boolean?,
    @SerializedName("isSimulpub")
    val isSimulpub: Boolean?,
    @SerializedName("scheduleType")
    val scheduleType: String?,
    @SerializedName("chapterReadCount")
    val chapterReadCount: Long?,
    @SerializedName("pageReadCount")
    val pageReadCount: Long?,
    @SerializedName("likeCount")
    val likeCount: Long?,
    @SerializedName("subscribedCount")
    val subscribedCount: Long?,
    @SerializedName("realTimeReadCount")
    val realTimeReadCount: Long?,
    @SerializedName("dailyRank")
    val dailyRank: Long?,
    @SerializedName("allTimeRank")
    val allTimeRank: Long?,
    @SerializedName("dailyReadCount")
    val dailyReadCount: Long?,
    @SerializedName("commentThread")
    val commentThread: String?,
    @SerializedName("commentTotalCount")
    val commentTotalCount: Int?,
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
    @SerializedName("monetizationType")
    val monetizationType: String?,
    @SerializedName("subscriberAccessTimeInSecs")
    val subscriberAccessTimeInSecs: Long?,
    @SerializedName("subscriberBundleEnabled")
    val subscriberBundleEnabled: Boolean?,
    @SerializedName("pagesReadBeforeFullscreenAds")
    val pagesReadBeforeFullscreenAds: Int?,
    @SerializedName("titleScheduledMonetizationConfig")
    val titleScheduledMonetizationConfig: IKTitleScheduledMonetizationConfig?,
    @SerializedName("scheduleAutoConfiguration")
    val scheduleAutoConfiguration: IKTitleScheduleAutoConfig?,
    @SerializedName("scheduleDisplay")
    val scheduleDisplay: IKScheduleDisplay?,
    @SerializedName("chapterScheduledMonetizationConfig")
    val chapterScheduledMonetizationConfig: IKChapterScheduledMonetizationConfig?,
    @SerializedName("logotypeCharacterImage")
    val logotypeCharacterImage: String?,
    @SerializedName("logotypeLogotypeImage")
    val logotypeLogotypeImage: String?,
    @SerializedName("logotypeBgColor")
    val logotypeBgColor: String?,
    @SerializedName("logotypeTextColor")
    val logotypeTextColor: String?,
    @SerializedName("defaultBookCover")
    val defaultBookCover: String?,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,
    @SerializedName("squareThumbnailImage")
    val squareThumbnailImage: String?,
    @SerializedName("artworkBookCovers")
    val artworkBookCovers: List<String>?,
    @SerializedName("readingDirection")
    val readingDirection: String?,
    @SerializedName("readingStyle")
    val readingStyle: String?,
    @SerializedName("enableSafeArea")
    val enableSafeArea: Boolean?,
    @SerializedName("enableSmartZoom")
    val enableSmartZoom: Boolean?,
    @SerializedName("chapterList")
    val chapterList: List<String>?,
    @SerializedName("scheduleChapterList")
    val scheduleChapterList: List<String>?,
    @SerializedName("comingSoonChapterStats")
    val comingSoonChapterStats: IKComingSoonChapterStats?,
    @SerializedName("noOfPublishedChaptersLast7Days")
    val noOfPublishedChaptersLast7Days: Int?,
    @SerializedName("nearestSchedulePublishChapterDate")
    val nearestSchedulePublishChapterDate: Date?,
    @SerializedName("latestChapterFirstPublishedDate")
    val latestChapterFirstPublishedDate: Date?,
    @SerializedName("firstChapterFirstPublishedDate")
    val firstChapterFirstPublishedDate: Date?,
    @SerializedName("chapterDailyUpdates")
    val chapterDailyUpdates: List<IKChapterUpdates>?,
    @SerializedName("noOfPublishedChaptersLast14Days")
    val noOfPublishedChaptersLast14Days: Int?,
    @SerializedName("titleCreators")
    val titleCreators: List<IKTitleCreator>?,
    @SerializedName("keyGenreList")
    val keyGenreList: List<String>?,
    @SerializedName("similarTitles")
    val similarTitles: List<String>?,
    @SerializedName("relatedTitles")
    val relatedTitles: List<IKRelatedTitle>?,
    @SerializedName("audienceList")
    val audienceList: List<String>?
) : ICDEntity, ICDBaseEntity
