/*
 * Exposes the repository's status filter options to callers of GetAllStatusesUseCase and adds no
 * logic of its own.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetAllStatusesUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : GetAllStatusesUseCase {
    override fun execute(showAllOption: Boolean): Flow<DomainResult<List<FilterObject>>> {
        // The flag and the resulting flow pass through unchanged, so
        // TitleFilterRepository.getStatuses decides how showAllOption shapes the list, when items
        // are emitted and how errors appear.
        return titleFilterRepository.getStatuses(showAllOption)
    }
}
