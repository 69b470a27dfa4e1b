/*
 * Forwards the showAll flag to the repository's getPricingModels and returns that flow directly.
 * The result depends entirely on the repository's handling of the flag.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class StoreGetAllPricingModelsUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreGetAllPricingModelsUseCase {
    override fun execute(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        return storeTitleFilterRepository.getPricingModels(showAll)
    }
}
