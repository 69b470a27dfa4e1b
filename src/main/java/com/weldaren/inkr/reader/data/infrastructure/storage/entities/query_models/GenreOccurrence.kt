/*
 * Holds one title id paired with one genre id from a query result.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

data class GenreOccurrence(
    val titleId: String,
    val genreId: String
)
