/*
 * Returns the repository's getCategorizes flow as is, so its emissions, errors and completion all
 * pass through unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class StoreGetAllCategoriesUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreGetAllCategoriesUseCase {
    override fun execute(): Flow<DomainResult<List<FilterObject>>> {
        return storeTitleFilterRepository.getCategorizes()
    }
}
