/*
 * Supplies filter option lists and genres as Flows of DomainResult. It also stores, reads and
 * removes StoreFilter objects under caller-chosen String IDs.
 */
package com.weldaren.inkr.reader.domain.repository.catalog

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface StoreTitleFilterRepository {

    fun getCategorizes(): Flow<DomainResult<List<FilterObject>>>

    /**
     * showAll defaults to false, and the age rating and pricing model lists use the same default.
     */
    fun getStatuses(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>

    fun getAgeRatings(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>

    fun getPricingModels(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>

    fun getGenres(): Flow<DomainResult<List<Genre>>>

    suspend fun storeFilter(id: String, filter: StoreFilter): Boolean

    fun getStoreFilterByID(id: String): Flow<DomainResult<StoreFilter>>

    /**
     * Removal and clearing each report one Boolean rather than a count, unlike the Int results in
     * TitleFilterRepository.
     */
    suspend fun removeCustomByIDs(ids: List<String>): Boolean

    suspend fun clearCustomFilters(): Boolean
}
