/*
 * Delegates the id lookup to the repository's getStoreFilterByID. Its flow, including any error
 * results, reaches the caller unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class StoreGetCustomFilterByIdUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreGetCustomFilterByIdUseCase {
    override fun execute(id: String): Flow<DomainResult<StoreFilter>> {
        return storeTitleFilterRepository.getStoreFilterByID(id)
    }
}
