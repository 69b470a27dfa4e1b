/*
 * Supplies filter options and genres, runs title filtering, and manages CustomFilter records keyed
 * by Int IDs. Some stored filters stay non-permanent until makeCustomFilterPermanent is called,
 * and removeNotPermanentCustoms removes those.
 */
package com.weldaren.inkr.reader.domain.repository.catalog

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface TitleFilterRepository {
    fun getGenres(): Flow<DomainResult<List<Genre>>>

    fun getStyleOrigins(): Flow<DomainResult<List<FilterObject>>>

    fun getStatuses(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>

    fun getAllCustomerFilters(): Flow<DomainResult<List<CustomFilter>>>

    fun getCustomFilterByID(id: Int): Flow<DomainResult<CustomFilter>>

    fun getPaymentMethods(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>

    /**
     * Only filter must be passed, since the sort flag and the search string both have defaults.
     */
    fun filterTitles(
        isSortByNumberOfChapters: Boolean = false,
        filter: CustomFilter,
        search: String = "",
    ): Flow<DomainResult<List<SectionTitle>>>

    /**
     * Returns an Int, the same type as the IDs taken by getCustomFilterByID and
     * makeCustomFilterPermanent.
     */
    suspend fun storeFilter(filter: CustomFilter): Int

    /**
     * Both removal calls return an Int, while clearCustomFilters returns a Boolean.
     */
    suspend fun removeCustomByIDs(ids: List<Int>): Int

    suspend fun removeNotPermanentCustoms(): Int

    suspend fun clearCustomFilters(): Boolean

    suspend fun makeCustomFilterPermanent(id: Int): Boolean
}
