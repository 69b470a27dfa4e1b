/*
 * Immutable record of a title's display, ranking and monetization fields, compared and copied by
 * all its properties.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

/**
 * Only firstChapterFirstPublished defaults to null; every other argument, nullable or not, must be
 * passed.
 */
data class BannerTitleEntity(
    val id: String,
    val name: String,
    val thumbnailImageId: String?,
    val numOfChapters: Int,
    val status: String,
    val latestChapterPublishedDate: Long?,
    val firstChapterFirstPublished: Long? = null,
    val lastUpdated: Long,
    val audienceList: List<String>?,
    val dailyRank: Long?,
    val ageRating: String?,
    val bulkDiscountEnable: Boolean?,
    val enableSmartZoom: Boolean?,
    val monetizationModel: String?,
    val releaseFrequency: Int?,
)
