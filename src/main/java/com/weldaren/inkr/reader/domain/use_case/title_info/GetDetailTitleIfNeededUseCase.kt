/*
 * Contract for the cache-then-fetch use case below: takes a title id, returns a DomainResult flow
 * of DetailTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetDetailTitleIfNeededUseCase {
    fun execute(titleId: String): Flow<DomainResult<DetailTitle>>
}
