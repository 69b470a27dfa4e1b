/*
 * Holds one title's storage record as an immutable data class implementing Mappable, grouping
 * reading layout, chapter and publication figures, monetization settings and audience data.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * Callers must pass id, name, status, lastUpdated, numOfChapters and both enable flags, and must
 * also pass latestChapterPublishedDate, liked and subscribed, since these three are nullable but
 * have no default; every other property defaults to null. As a data class, its equals, hashCode
 * and copy cover every property, including audienceList.
 */
data class ViewerTitleEntity(
    val id: String,
    val name: String,
    val readingStyle: String? = null,
    val readingDirection: String? = null,
    val latestChapterPublishedDate: Long?,
    val releaseFrequency: Int? = null,
    val status: String,
    val lastUpdated: Long,
    val numOfChapters: Int,
    val liked: Long?,
    val subscribed: Long?,
    val enableSafeArea: Boolean,
    val enableSmartZoom: Boolean,
    val pagesReadBeforeFullscreenAds: Int? = null,
    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val monetizationModel: String? = null,
    val bulkDiscountEnable: Boolean? = null,
    val ageRating: String? = null,
    val firstChapterFirstPublishedDate: Long? = null,
    val isRemovedFromSale: Boolean? = null,
    val isExplicit: Boolean? = null,
    val shareLink: String? = null,

    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null,
    val monetizationType: String? = null,
    val originalLanguage: String? = null,
    val isINKRLocalized: Boolean? = null
): Mappable
