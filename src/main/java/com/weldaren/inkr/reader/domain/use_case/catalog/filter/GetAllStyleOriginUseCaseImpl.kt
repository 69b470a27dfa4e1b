/*
 * Implements GetAllStyleOriginUseCase by handing back the repository's style-origin flow as is.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetAllStyleOriginUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : GetAllStyleOriginUseCase {
    override fun execute(): Flow<DomainResult<List<FilterObject>>> {
        // No mapping, caching or error handling happens here, so the collector receives whatever
        // DomainResult values or exceptions the repository produces.
        return titleFilterRepository.getStyleOrigins()
    }
}
