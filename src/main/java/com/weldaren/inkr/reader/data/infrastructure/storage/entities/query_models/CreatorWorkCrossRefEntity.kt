/*
 * Holds one creator-to-title link row with the creator's role and title order.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

data class CreatorWorkCrossRefEntity(
    val titleId: String,
    val creatorId: String,
    val role: String,
    val titleOrder: Int
)
