/*
 * Contract for getting a sub-store's popular themes as a flow of genre-list results, so callers
 * can receive several values over time.
 */
package com.weldaren.inkr.reader.domain.use_case.sub_store

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetPopularThemeUseCase {
    suspend fun execute(substore: SubStoreName): Flow<DomainResult<List<Genre>>>
}
