/*
 * Declares the contract for fetching style-origin filter options as a flow of domain results,
 * taking no inputs.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetAllStyleOriginUseCase {
    fun execute(): Flow<DomainResult<List<FilterObject>>>
}
