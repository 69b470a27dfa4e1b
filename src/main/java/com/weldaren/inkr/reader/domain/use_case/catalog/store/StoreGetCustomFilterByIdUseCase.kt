/*
 * Declares a use case that streams a single StoreFilter looked up by its id.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreGetCustomFilterByIdUseCase {
    fun execute(id: String): Flow<DomainResult<StoreFilter>>
}
