/*
 * Contract for a use case that maps a title id to a flow of DomainResult wrapping its DetailTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetDetailTitleUseCase {
    fun execute(titleId: String): Flow<DomainResult<DetailTitle>>
}
