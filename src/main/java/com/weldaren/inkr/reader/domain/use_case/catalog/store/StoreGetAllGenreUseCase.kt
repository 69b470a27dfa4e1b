/*
 * Declares a use case that streams the full list of genres.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetAllGenreUseCase {
    fun execute(): Flow<DomainResult<List<Genre>>>
}
