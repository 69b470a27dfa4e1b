/*
 * Declares a use case whose single call returns a flow of results carrying all stored custom
 * filters.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetAllCustomFiltersUseCase {
    fun execute(): Flow<DomainResult<List<CustomFilter>>>
}
