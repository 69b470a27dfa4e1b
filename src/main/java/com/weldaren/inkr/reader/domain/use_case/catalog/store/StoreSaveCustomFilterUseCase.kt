/*
 * Contract for saving a custom store filter under an id; every criterion defaults to null, so
 * callers pass only the ones they set.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

interface StoreSaveCustomFilterUseCase {
    suspend fun execute(
        id: String,
        category: List<String>? = null,
        releaseStatus: String? = null,
        pricing: List<String>? = null,
        ageRating: List<String>? = null,
        includeGenres: List<String>? = null,
    ): Boolean
}
