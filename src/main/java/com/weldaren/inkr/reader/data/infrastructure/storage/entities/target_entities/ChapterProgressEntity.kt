/*
 * Pairs an id with a progress value that may be null.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

data class ChapterProgressEntity(
    val id: String,
    val progress: Float?,
)
