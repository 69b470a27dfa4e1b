/*
 * Declares the store behind updated titles, extending local search for UpdateTitle. It streams
 * lists and single details and fetches details for a request body. It also clears new-chapter
 * markers and caches details.
 */
package com.weldaren.inkr.reader.domain.repository.update

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.UpdateDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.repository.search.LocalSearchTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface UpdateTitlesRepository : LocalSearchTitlesRepository<UpdateTitle> {

    /**
     * search defaults to null, so callers may omit it.
     */
    fun titles(search: String? = null): Flow<DomainResult<List<UpdateTitle>>>

    /**
     * A one-shot suspend call that yields a list of details, while title streams one detail for a
     * single id.
     */
    suspend fun fetchTitle(dataRequestBody: DataRequestBody): DomainResult<List<UpdateDetailTitle>>
    fun title(titleId: String): Flow<DomainResult<UpdateDetailTitle>>

    /**
     * Unlike the other streams, this one emits plain lists without a DomainResult wrapper, so it
     * carries no error state.
     */
    fun syncedUpdateTitles(): Flow<List<LibrarySyncedTitleWithUpdatedChapters>>

    suspend fun clearNewChapters(titleIds: List<String>)
    suspend fun clearAllNewChapters()

    suspend fun cache(detailTitles: List<UpdateDetailTitle>)

}
