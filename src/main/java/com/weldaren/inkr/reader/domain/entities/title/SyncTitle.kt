package com.weldaren.inkr.reader.domain.entities.title

/**
 * The id row a synced library title needs in the title table.
 */
data class SyncTitle(
    val id: String
)
