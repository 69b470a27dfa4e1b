/*
 * Implements custom-filter listing by returning the repository's getAllCustomerFilters flow
 * unchanged. Its emissions, errors and collection timing are whatever that repository flow
 * provides; nothing is filtered or mapped here.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetAllCustomFiltersUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository,
) : GetAllCustomFiltersUseCase {
    override fun execute(): Flow<DomainResult<List<CustomFilter>>> {
        return titleFilterRepository.getAllCustomerFilters()
    }
}
