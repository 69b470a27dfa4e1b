/*
 * Links a title to a creator under a role, with optional orderings.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

data class CreditCrossRef(
    val titleId: String,
    val creatorId: String,
    val role: String,
    val titleOrder: Int?,
    val authorOrder: Int?,
)
