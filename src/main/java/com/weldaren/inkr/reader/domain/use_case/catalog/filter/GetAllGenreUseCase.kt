/*
 * Declares a use case returning a flow of results carrying the list of genres.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetAllGenreUseCase {
    fun execute(): Flow<DomainResult<List<Genre>>>
}
