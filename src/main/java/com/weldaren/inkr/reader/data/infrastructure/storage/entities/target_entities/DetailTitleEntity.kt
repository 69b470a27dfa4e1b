/*
 * Holds the stored detail record of a title as one immutable data class whose fields nest other
 * stored types for facts, artworks and a logotype banner, and a domain monetization config. Kotlin
 * derives equals, hashCode, toString and copy from every constructor property, so two records
 * compare equal only when all fields match, and changes are made by copying.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * Only id and enableSafeArea must be non-null. The counters, comment fields and name have no
 * default, so every constructor call must pass them, even if as null. All other fields default to
 * null, so a caller may leave them out, and code reading them must handle null.
 */
data class DetailTitleEntity(

    val id: String,

    val name : String?,

    val numOfChapters: Int? = null,

    val description: String? = null,

    val summary: List<String>? = null,

    val status: String? = null,

    val readingStyle: String? = null,

    val readingDirection: String? = null,

    val latestChapterPublishedDate: Long? = null,

    val firstChapterFirstPublished: Long? = null,

    val releaseFrequency: Int? = null,

    val lastUpdated: Long? = null,

    val otherFacts: List<OtherFactEntity>? = null,

    val artworks: List<ArtworkEntity>? = null,

    val read: Long?,

    val pageReadCount: Long?,

    val liked: Long?,

    val subscribed: Long?,

    val realTimeRead: Long?,

    val alias: List<String>? = null,

    val ageRating: String? = null,

    val styleOrigin: String? = null,

    val color: String? = null,

    val originMedia: String? = null,

    val richGraphicLogotypeBanner: RichGraphicLogotypeBannerEntity? = null,

    val monetizationModel: String? = null,

    val enableSafeArea: Boolean,

    val commentThread: String?,

    val commentCount: Int?,

    val commentTotalCount: Int?,

    val bulkDiscountEnable: Boolean?,

    val audienceList: List<String>? = null,

    val dailyRank: Long? = null,

    val allTimeRank: Long? = null,

    val totalCoinOnlyChapters: Int? = null,

    val totalSubscriptionChapters: Int? = null,

    val isRemovedFromSale: Boolean? = null,

    val isExplicit: Boolean? = null,

    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,

    val monetizationType: String? = null,

    val subscriberAccessTimeInSecs: Long? = null,

    val shareLink: String? = null,

    val newReaderOfferEnable: Boolean? = null,

    val newReaderOfferStartDate: Long? = null,

    val newReaderOfferEndDate: Long? = null,

    val subscriberBundleEnabled: Boolean? = null,
) : Mappable
