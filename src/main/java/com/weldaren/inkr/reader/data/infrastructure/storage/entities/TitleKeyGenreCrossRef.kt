/*
 * Links a title to one of its key genres at a position.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

data class TitleKeyGenreCrossRef(
    val titleId: String,
    val genreId: String,
    val order: Int,
)
