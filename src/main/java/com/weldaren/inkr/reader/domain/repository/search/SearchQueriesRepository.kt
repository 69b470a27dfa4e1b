/*
 * Declares storage of recent search strings: suspend add, remove and clear calls that may throw,
 * plus Flows of recent queries and recently searched titles.
 */
package com.weldaren.inkr.reader.domain.repository.search

import com.weldaren.inkr.reader.domain.entities.title.synced_model.SyncedRecentSearchedTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SearchQueriesRepository {
    @Throws(Throwable::class)
    suspend fun addAll(searchString: List<String>)

    @Throws(Throwable::class)
    suspend fun remove(searchString: String)

    @Throws(Throwable::class)
    suspend fun removeAll()

    fun recentQueries(): Flow<DomainResult<List<String>>>

    fun recentQueryTitles(): Flow<DomainResult<List<SyncedRecentSearchedTitle>>>
}
