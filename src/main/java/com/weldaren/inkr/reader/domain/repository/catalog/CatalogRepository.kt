/*
 * Adds store-wide and library-scoped title search, bulk inserts and remembered catalog selections
 * to local title search.
 */
package com.weldaren.inkr.reader.domain.repository.catalog

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.search.LocalSearchTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

/**
 * Inherits local search from LocalSearchTitlesRepository with BasicTitle as its item type.
 */
interface CatalogRepository : LocalSearchTitlesRepository<BasicTitle> {

    /**
     * The search string may be null, and failures are emitted as DomainResult values.
     */
    fun searchTitles(searchString: String?): Flow<DomainResult<List<BasicTitle>>>

    fun searchTitlesInLibrary(searchString: String?): Flow<DomainResult<List<BasicTitle>>>

    /**
     * Both inserts take a whole list and report a single Boolean for the batch.
     */
    suspend fun add(titles: List<BasicTitle>): Boolean

    suspend fun addForSearch(titles: List<BasicTitle>): Boolean

    fun getRecentVisitCatalog(): Flow<StoreCatalogSearchType?>

    /**
     * The setter is non-suspending and accepts null.
     */
    fun setRecentVisitCatalog(recentVisit: StoreCatalogSearchType?)

    fun getRecentlyVisitFixedShortcut(): Flow<StoreCatalogSearchType?>

    fun setRecentlyVisitFixedShortcut(recentVisitStyleOrigin: StoreCatalogSearchType?)

}
