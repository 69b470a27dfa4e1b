/*
 * Declares a use case that lists statuses as filter objects; showAllOption defaults to false when
 * callers leave it out.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetAllStatusesUseCase {
    fun execute(showAllOption: Boolean = false): Flow<DomainResult<List<FilterObject>>>
}
