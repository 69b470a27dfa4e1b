/*
 * Immutable record of a chapter's owning title, publish times and several coin prices.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

/**
 * Only id and titleId are non-null, and no argument has a default.
 */
data class BasicChapterEntity(
    val id: String,
    val titleId: String,
    val name: String?,
    val published: Long?,
    val schedulePublishDate: Long?,
    val coinPrice: Int?,
    val originalCoinPrice: Int?,
    val nonMemberCoinPrice: Int?,
    val inkrExtraCoinPrice: Int?,
    val revenueStreams: List<String>?,
)
