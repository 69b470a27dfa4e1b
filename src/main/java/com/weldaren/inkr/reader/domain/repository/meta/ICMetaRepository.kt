/*
 * Declares genre and keyword access: suspend fetches built from a DataRequestBody, a call listing
 * all genre IDs, a genre cache write, and a read of genres by ID.
 */
package com.weldaren.inkr.reader.domain.repository.meta

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ICMetaRepository {
    suspend fun cacheGenres(genres: List<Genre>)

    suspend fun fetchAllGenresId(): DomainResult<List<String>>

    suspend fun fetchKeywords(dataRequestBody: DataRequestBody): DomainResult<List<Keyword>>

    suspend fun fetchGenres(dataRequestBody: DataRequestBody): DomainResult<List<Genre>>

    /**
     * This both suspends and returns a Flow, so it must be called from a coroutine before the Flow
     * is collected.
     */
    suspend fun getGenres(ids: List<String>): Flow<DomainResult<List<Genre>>>
}
