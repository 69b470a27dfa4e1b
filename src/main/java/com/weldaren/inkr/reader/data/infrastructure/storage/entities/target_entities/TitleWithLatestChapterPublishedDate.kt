/*
 * Pairs a title id with a required latest-chapter timestamp and optional release frequency.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

data class TitleWithLatestChapterPublishedDate(
    val id: String,
    val latestChapterPublishedDate: Long,
    val releaseFrequency: Int?,
)
