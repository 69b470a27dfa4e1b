/*
 * Contract exposing a stream of update titles, with each emission wrapped in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetUpdateTitlesUseCase {

    fun execute(): Flow<DomainResult<List<UpdateTitle>>>

}
