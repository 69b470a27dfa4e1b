/*
 * Declares a use case that streams the list of category filter options.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetAllCategoriesUseCase {
    fun execute(): Flow<DomainResult<List<FilterObject>>>
}
