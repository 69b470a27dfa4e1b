/*
 * Declares a use case that streams release status filter options. The flag defaults to false when
 * omitted.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetAllStatusesUseCase {
    fun execute(showAllOption: Boolean = false): Flow<DomainResult<List<FilterObject>>>
}
