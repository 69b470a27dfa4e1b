/*
 * Holds one title's stored fields as an immutable data class, so equality, hashing and copy()
 * cover every property; the banner is nested as its own entity type.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity

/**
 * Callers must pass every field from id through richGraphicLogotypeBanner, plus pageReadCount and
 * isExplicit; those two are nullable but have no default, so null must be passed explicitly, while
 * the other nullable fields default to null.
 */
data class FeatureTitleEntity(
    val id: String,
    val name: String,
    val status: String,
    val numOfChapters: Int,
    val lastUpdated: Long,
    val latestChapterPublishedDate: Long?,
    val richGraphicLogotypeBanner: RichGraphicLogotypeBannerEntity?,

    val audienceList: List<String>? = null,
    val dailyRank: Long? = null,
    val ageRating: String? = null,
    val bulkDiscountEnable: Boolean? = null,
    val enableSmartZoom: Boolean? = null,
    val monetizationModel: String? = null,
    val firstChapterFirstPublishedDate: Long? = null,
    val allTimeRank: Long? = null,
    val read: Long? = null,

    val pageReadCount: Long?,
    val styleOrigin: String? = null,

    val isExplicit: Boolean?,
)
