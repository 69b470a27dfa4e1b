/*
 * Declares how a custom filter is created or updated from optional criteria, returning the id it
 * was stored under.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

interface StoreCustomFilterUseCase {
    suspend fun execute(
        id: Int? = null,
        styles: List<String>? = null,
        unlockMethods: List<String>? = null,
        status: String? = null,
        includeGenres: List<String>? = null,
        excludeGenres: List<String>? = null
    ): Int
}
