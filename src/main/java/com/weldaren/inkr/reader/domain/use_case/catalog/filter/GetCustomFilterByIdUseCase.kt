/*
 * Declares the contract for observing one stored custom filter, looked up by its integer id, as a
 * flow of domain results.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetCustomFilterByIdUseCase {
    fun execute(id: Int): Flow<DomainResult<CustomFilter>>
}
