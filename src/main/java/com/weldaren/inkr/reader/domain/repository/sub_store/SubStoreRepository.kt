/*
 * Declares caching and remote fetching of popular theme ids per sub store. Cached ids, and a Long
 * cache time, can be read back for a SubStoreName. The fetch wraps its result in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.repository.sub_store

import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface SubStoreRepository {

    /**
     * Returns a Boolean after caching the id list for the given sub store.
     */
    suspend fun cachePopularThemeIds(subStoreName: SubStoreName, popularTheme: List<String>) : Boolean

    suspend fun getPopularThemeIds(subStoreName: SubStoreName) : List<String>

    suspend fun popularThemeCacheTime(subStoreName: SubStoreName) : Long

    suspend fun fetchPopularThemeIds(contentStatsRequestBody: ContentStatsRequestBody) : DomainResult<List<String>>
}
