/*
 * Pairs a title id with the reading style chosen for it.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class TitleSettings(
    val titleId: String,
    val readingStyle: ReadingStyle,
)
