/*
 * Declares a suspend contract that returns a flow of result lists of basic titles similar to a
 * given title.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetSimilarTitlesUseCase {
    suspend fun execute(
        titleId: String,
    ): Flow<DomainResult<List<BasicTitle>>>
}
