/*
 * Adds storing, a one-shot suspend fetch and two Flow streams, one of all titles and one of search
 * results, on top of the local title search it inherits.
 */
package com.weldaren.inkr.reader.domain.repository.cms

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.repository.search.LocalSearchTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface CMSTitlesRepository : LocalSearchTitlesRepository<CMSCatalogTitle> {

    /**
     * Reports only a Boolean, so a failed add reaches the caller without any error detail.
     */
    suspend fun add(titles: List<CMSCatalogTitle>): Boolean

    fun titles(): Flow<DomainResult<List<CMSCatalogTitle>>>

    suspend fun fetchTitles(): DomainResult<List<CMSCatalogTitle>>

    fun searchTitles(searchString: String?): Flow<DomainResult<List<CMSCatalogTitle>>>
}
