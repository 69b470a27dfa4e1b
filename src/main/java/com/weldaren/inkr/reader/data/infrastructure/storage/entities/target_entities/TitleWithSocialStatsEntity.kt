/*
 * Holds one title's catalogue details, reader counters and monetization settings as a single
 * immutable value, with the domain's title and chapter scheduled monetization configs embedded as
 * they are.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig

/**
 * Only id is non-nullable. From name through releaseFrequency, every argument except status has no
 * default and must be given, even as null. Later properties default to null, except the four coin
 * and chapter-count fields, which default to 0 yet still accept an explicit null.
 */
data class TitleWithSocialStatsEntity(
    val id: String,
    val name: String?,
    val status: String? = null,
    val numOfChapters: Int?,
    val lastUpdated: Long?,
    val latestChapterPublishedDate: Long?,
    val read: Long?,
    val pageReadCount: Long?,
    val liked: Long?,
    val subscribed: Long?,
    val realTimeRead: Long?,
    val releaseFrequency: Int?,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: String? = null,
    val ageRating: String? = null,
    val enableSmartZoom: Boolean? = null,
    val bulkDiscountEnable: Boolean? = null,
    val firstChapterFirstPublishedDate: Long? = null,
    val coinOnlyListedCoinPrice: Int? = 0,
    val listedCoinPrice: Int? = 0,
    val totalCoinOnlyChapters: Int? = 0,
    val totalSubscriptionChapters: Int? = 0,
    val isExplicit: Boolean? = null,
    val newReaderOfferEnable: Boolean? = null,
    val newReaderOfferStartDate: Long? = null,
    val newReaderOfferEndDate: Long? = null,
    val subscriberBundleEnabled: Boolean? = null,
    val subscriberAccessTimeInSecs: Long? = null,
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
    val monetizationType: String? = null,
    val allTimeRank: Long? = null,
    val styleOrigin: String? = null,
)
