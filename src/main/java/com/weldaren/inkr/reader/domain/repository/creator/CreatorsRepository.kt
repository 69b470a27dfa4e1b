/*
 * Gets Creator lists by id in two ways, as a Flow of DomainResult values or as a single suspending
 * call, and writes creators back through a suspending cache call.
 */
package com.weldaren.inkr.reader.domain.repository.creator

import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface CreatorsRepository {

    /**
     * Every method here, the reads and the write alike, also takes the same TitleRequestField list
     * along with the creators or ids.
     */
    fun getCreators(ids: List<String>,
                    requestFieldsForCreatorWorks: List<TitleRequestField>
    ): Flow<DomainResult<List<Creator>>>

    suspend fun fetchCreators(ids: List<String>,
                              requestFieldsForCreatorWorks: List<TitleRequestField>
    ): DomainResult<List<Creator>>

    suspend fun cacheCreators(creators: List<Creator>,
                              requestFieldsForCreatorWorks: List<TitleRequestField>)
}
