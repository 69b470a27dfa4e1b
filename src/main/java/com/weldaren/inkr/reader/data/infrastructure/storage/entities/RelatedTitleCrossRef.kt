/*
 * Links one title to a related title by relationship, with optional ordering.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

data class RelatedTitleCrossRef(
    val titleId: String,
    val relationTitleId: String,
    val relationship: String,
    val order: Int?
)
