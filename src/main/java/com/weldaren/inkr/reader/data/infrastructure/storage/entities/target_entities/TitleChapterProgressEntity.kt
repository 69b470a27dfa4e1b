/*
 * Pairs a chapter id and its title id with a nullable progress value.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

data class TitleChapterProgressEntity(
    val id: String,
    val titleId: String,
    val progress: Float?
)
