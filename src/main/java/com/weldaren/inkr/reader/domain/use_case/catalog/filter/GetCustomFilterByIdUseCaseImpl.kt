/*
 * Implements GetCustomFilterByIdUseCase as a direct pass-through to
 * TitleFilterRepository.getCustomFilterByID.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetCustomFilterByIdUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : GetCustomFilterByIdUseCase {
    override fun execute(id: Int): Flow<DomainResult<CustomFilter>> {
        // The repository decides what an unknown id yields; MakeCustomFilterPermanentUseCaseImpl
        // treats a result with null data as a missing filter.
        return titleFilterRepository.getCustomFilterByID(id)
    }
}
