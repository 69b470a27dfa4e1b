/*
 * Declares a use case that streams pricing model filter options. The flag defaults to false when
 * omitted.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetAllPricingModelsUseCase {
    fun execute(showAll: Boolean = false): Flow<DomainResult<List<FilterObject>>>
}
