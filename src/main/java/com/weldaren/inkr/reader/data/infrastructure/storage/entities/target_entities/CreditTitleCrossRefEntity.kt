/*
 * Links a title id to a creator id under a role string, with an integer authorOrder.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

data class CreditTitleCrossRefEntity(
    val titleId: String,
    val creatorId: String,
    val role: String,
    val authorOrder: Int
)
